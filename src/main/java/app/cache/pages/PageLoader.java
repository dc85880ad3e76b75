/*
 * Takes a page's id, title, index and count and stores them in its frame. It then yields once so
 * other coroutines can run and completes with Unit. Nothing is looked up from the arguments.
 */
package app.cache.pages;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Loads one cached page; the files tell only its arguments, so it gives way once and finishes. */
public final class PageLoader {
    public Object load(String pageId, String pageTitle, int index, int count, Continuation c) {
        // A frame of this type with the high bit of state set is being resumed; any other
        // continuation gets a new frame.
        PageLoadContinuation f = c instanceof PageLoadContinuation
                && (((PageLoadContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (PageLoadContinuation) c : new PageLoadContinuation(this, c);
        // Clearing the high bit leaves state as the bare step number.
        if (f == c) f.state -= Integer.MIN_VALUE;
        if (f.state == 0) {
            f.pageId = pageId;
            f.pageTitle = pageTitle;
            f.index = index;
            f.count = count;
            f.state = 1;
            // state is 1 before the yield, so the resumed call skips the setup and rethrows any
            // failure in the else branch.
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        f.data = Unit.INSTANCE;
        return f.data;
    }
}
