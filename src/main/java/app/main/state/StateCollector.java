/*
 * Turns a collected stream of MainState values into a stream of one field of each: emit casts the
 * value, takes field(mode) and hands it to downstream, passing any suspension up. mode is fixed at
 * construction and picks both the field and which frame class holds the call's state while
 * downstream is suspended. Each case runs the same steps, so a change to the emit protocol must be
 * made in all seven.
 */
package app.main.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/** Passes field mode (0 to 6) of each collected MainState on to the downstream collector. */
public final class StateCollector implements FlowCollector {
    /**
     * Only the sign bit is set; subtracting it from a resumed label gives the plain one, e.g.
     * 0x80000001 minus it wraps to 1.
     */
    private static final int RESUMED = Integer.MIN_VALUE;
    /**
     * Gets one field value per state; its suspension is returned from emit unchanged.
     */
    public final FlowCollector downstream;
    public final MainViewModel viewModel;
    /**
     * Modes 0 to 5 each have a case; 6 and any other value, negatives included, take the default.
     */
    public final int mode;

    public StateCollector(FlowCollector downstream, MainViewModel viewModel, int mode) {
        this.downstream = downstream;
        this.viewModel = viewModel;
        this.mode = mode;
    }

    /**
     * Returns COROUTINE_SUSPENDED while downstream is suspended and Unit once the value is
     * through; a resumed call does not emit again.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        // One frame class a mode; a frame with the sign bit set is resumed after the downstream
        // emit suspended, so its result is checked and the emit is done.
        switch (mode) {
            case 0: {
                // Reuses the caller's frame only when it is this case's class and carries the sign
                // bit; otherwise a new frame wraps this collector and the caller's continuation.
                LoadingStateContinuation f = continuation instanceof LoadingStateContinuation && (((LoadingStateContinuation) continuation).label & RESUMED) != 0
                        ? (LoadingStateContinuation) continuation : new LoadingStateContinuation(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                // Label 1 records that the emit has begun, the value a resumed frame returns to
                // once its sign bit is cleared.
                f.label = 1;
                return pass(value, f);
            }
            case 1: {
                SignedInStateContinuation f = continuation instanceof SignedInStateContinuation && (((SignedInStateContinuation) continuation).label & RESUMED) != 0
                        ? (SignedInStateContinuation) continuation : new SignedInStateContinuation(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            case 2: {
                HeaderVisibleStateContinuation f = continuation instanceof HeaderVisibleStateContinuation && (((HeaderVisibleStateContinuation) continuation).label & RESUMED) != 0
                        ? (HeaderVisibleStateContinuation) continuation : new HeaderVisibleStateContinuation(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            case 3: {
                NavigationVisibleStateContinuation f = continuation instanceof NavigationVisibleStateContinuation && (((NavigationVisibleStateContinuation) continuation).label & RESUMED) != 0
                        ? (NavigationVisibleStateContinuation) continuation : new NavigationVisibleStateContinuation(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            case 4: {
                SessionStateContinuation f = continuation instanceof SessionStateContinuation && (((SessionStateContinuation) continuation).label & RESUMED) != 0
                        ? (SessionStateContinuation) continuation : new SessionStateContinuation(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            case 5: {
                OfflineStateContinuation f = continuation instanceof OfflineStateContinuation && (((OfflineStateContinuation) continuation).label & RESUMED) != 0
                        ? (OfflineStateContinuation) continuation : new OfflineStateContinuation(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            default: {
                ItemsStateContinuation f = continuation instanceof ItemsStateContinuation && (((ItemsStateContinuation) continuation).label & RESUMED) != 0
                        ? (ItemsStateContinuation) continuation : new ItemsStateContinuation(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
        }
    }

    /**
     * A value that is not a MainState throws ClassCastException here; any non-suspended downstream
     * result is replaced by Unit.
     */
    private Object pass(Object value, Continuation frame) {
        Object result = downstream.emit(((MainState) value).field(mode), frame);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * A failed resumption rethrows its exception from emit, so a downstream error reaches this
     * collector's caller.
     */
    private static Object resumed(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
