/*
 * Wraps SharedPreferences in a suspending read that yields once, keeping store and key in a
 * PreferenceReadContinuation, and then looks the key's name up in getAll().
 */
package app.prefs;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import android.content.SharedPreferences;

import app.network.PreferenceKey;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Reads preferences from SharedPreferences, giving way to other coroutines before each read. */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The value stored under the key's name, or null. */
    public Object read(PreferenceKey key, Continuation c) {
        PreferenceReadContinuation f = c instanceof PreferenceReadContinuation
                && (((PreferenceReadContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (PreferenceReadContinuation) c : new PreferenceReadContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.store = this;
            f.data = key;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        // The store and key come from the frame so a resumed read uses the saved ones; a name with
        // no entry gives null, and a null key throws NullPointerException.
        return f.store.preferences.getAll().get(f.data.name);
    }
}
