package app.cache.pages;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Loads one cached page; the files tell only its arguments, so it gives way once and finishes. */
public final class PageLoader {
    public Object load(String pageId, String pageTitle, int index, int count, Continuation c) {
        PageLoadContinuation f;
        if (c instanceof PageLoadContinuation && (((PageLoadContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (PageLoadContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new PageLoadContinuation(this, c);
        }
        if (f.state == 0) {
            f.pageId = pageId;
            f.pageTitle = pageTitle;
            f.index = index;
            f.count = count;
            f.state = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.state == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        f.data = Unit.INSTANCE;
        return f.data;
    }
}
