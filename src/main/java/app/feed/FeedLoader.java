package app.feed;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Loads a feed. The files tell only its arguments: it gives way once to other coroutines and finishes. */
public final class FeedLoader {
    public Object invoke(long id, Object from, Object to, int page, int size, Continuation c) {
        FeedContinuation f;
        if (c instanceof FeedContinuation && (((FeedContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (FeedContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new FeedContinuation(this, c);
        }
        if (f.label == 0) {
            f.loader = this;
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
