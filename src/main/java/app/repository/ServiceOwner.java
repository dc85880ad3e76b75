/*
 * Three suspend calls that each keep their step in their own frame: call returns the entry it was
 * given, while load and save return Unit.
 */
package app.repository;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.cache.CacheEntry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** A service's calls; the files tell only their arguments, so each gives way once and finishes. */
public final class ServiceOwner {
    /** Hands the entry back. */
    public Object call(CacheEntry entry, Continuation c) {
        ServiceCallContinuation f = c instanceof ServiceCallContinuation
                && (((ServiceCallContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (ServiceCallContinuation) c : new ServiceCallContinuation(this, c);
        // A reused frame loses its sign bit so state reads 1 and only the failure check runs.
        if (f == c) f.state -= Integer.MIN_VALUE;
        if (f.state == 0) {
            f.entry = entry;
            f.state = 1;
            // When yield suspends, the caller gets COROUTINE_SUSPENDED and the call finishes later
            // through this frame.
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            // This frame keeps its result in value, where the other two keep it in result.
            ResultKt.throwOnFailure(f.value);
        }
        // The entry is read from the frame, so a resumed call returns the one saved before
        // yielding.
        return f.entry;
    }

    public Object load(Continuation c) {
        ServiceLoadContinuation f = c instanceof ServiceLoadContinuation
                && (((ServiceLoadContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (ServiceLoadContinuation) c : new ServiceLoadContinuation(this, c);
        if (f == c) f.state -= Integer.MIN_VALUE;
        if (f.state == 0) {
            f.source = this;
            f.state = 1;
            // Same steps as call, with this stored in place of an entry.
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }

    public Object save(Object value, Continuation c) {
        ServiceSaveContinuation f = c instanceof ServiceSaveContinuation
                && (((ServiceSaveContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (ServiceSaveContinuation) c : new ServiceSaveContinuation(this, c);
        if (f == c) f.state -= Integer.MIN_VALUE;
        if (f.state == 0) {
            f.source = this;
            f.state = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
