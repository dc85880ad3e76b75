package app.session2;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** A session's calls. The files tell only its arguments: each gives way once to other coroutines and finishes. */
public final class Session {
    public Object fetch(long from, long to, Object input, Continuation c) {
        SessionFetchContinuation f;
        if (c instanceof SessionFetchContinuation && (((SessionFetchContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (SessionFetchContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new SessionFetchContinuation(this, c);
        }
        if (f.label == 0) {
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public Object poll(long since, Continuation c) {
        SessionPollContinuation f;
        if (c instanceof SessionPollContinuation && (((SessionPollContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (SessionPollContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new SessionPollContinuation(this, c);
        }
        if (f.label == 0) {
            f.saved = this;
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public Object save(long id, long from, long to, Continuation c) {
        SessionSaveContinuation f;
        if (c instanceof SessionSaveContinuation && (((SessionSaveContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (SessionSaveContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new SessionSaveContinuation(this, c);
        }
        if (f.label == 0) {
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public Object sync(Object first, Object second, Object third, Continuation c) {
        SessionSyncContinuation f;
        if (c instanceof SessionSyncContinuation && (((SessionSyncContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (SessionSyncContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new SessionSyncContinuation(this, c);
        }
        if (f.label == 0) {
            f.saved = this;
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
