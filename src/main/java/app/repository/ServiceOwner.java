package app.repository;

import app.cache.CacheEntry;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** A service's calls; the files tell only their arguments, so each gives way once and finishes. */
public final class ServiceOwner {
    /** Hands the entry back. */
    public Object call(CacheEntry entry, Continuation c) {
        ServiceCallContinuation f;
        if (c instanceof ServiceCallContinuation && (((ServiceCallContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (ServiceCallContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new ServiceCallContinuation(this, c);
        }
        if (f.state == 0) {
            f.entry = entry;
            f.state = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.state == 1) {
            v1_2.y0(f.value);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f.entry;
    }

    public Object load(Continuation c) {
        ServiceLoadContinuation f;
        if (c instanceof ServiceLoadContinuation && (((ServiceLoadContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (ServiceLoadContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new ServiceLoadContinuation(this, c);
        }
        if (f.state == 0) {
            f.source = this;
            f.state = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.state == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public Object save(Object value, Continuation c) {
        ServiceSaveContinuation f;
        if (c instanceof ServiceSaveContinuation && (((ServiceSaveContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (ServiceSaveContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new ServiceSaveContinuation(this, c);
        }
        if (f.state == 0) {
            f.source = this;
            f.state = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.state == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
