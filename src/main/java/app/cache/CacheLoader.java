/*
 * Fetches the store's key list through the suspending index call and returns a window of it: count
 * keys starting at start. Both bounds are clamped to the list. The value argument is kept in the
 * frame with the bounds.
 */
package app.cache;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.cache.store.CacheStore;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Loads a window of the store's keys: count keys from start. */
public final class CacheLoader {
    public final CacheStore store;

    public CacheLoader(CacheStore store) {
        this.store = store;
    }

    public Object invoke(Long value, int start, int count, Continuation c) {
        // A frame of this type with the high bit set is one being resumed; any other continuation
        // gets a new frame.
        CacheLoadContinuation f = c instanceof CacheLoadContinuation
                && (((CacheLoadContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (CacheLoadContinuation) c : new CacheLoadContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        Object keys;
        if (f.label == 0) {
            f.loader = this;
            f.value = value;
            f.start = start;
            f.count = count;
            f.label = 1;
            // index can suspend while another holder keeps the store's mutex. In that case the
            // keys arrive later in f.result, with label 1.
            keys = store.index(f);
            if (keys == COROUTINE_SUSPENDED) return keys;
        } else {
            ResultKt.throwOnFailure(f.result);
            keys = f.result;
        }
        List<?> all = (List<?>) keys;
        // With 5 keys, start 3 and count 10, from is 3 and the end is min(13, 5) = 5, giving keys
        // 3 and 4. A negative start reads as 0, and a start past the end gives an empty list.
        int from = Math.min(Math.max(f.start, 0), all.size());
        // The window is a subList view of the copy that index returned.
        return all.subList(from, Math.min(from + Math.max(f.count, 0), all.size()));
    }
}
