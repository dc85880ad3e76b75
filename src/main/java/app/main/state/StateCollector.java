package app.main.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/** Passes field mode (0 to 6) of each collected MainState on to the downstream collector. */
public final class StateCollector implements FlowCollector {
    private static final int RESUMED = Integer.MIN_VALUE;
    public final FlowCollector downstream;
    public final MainViewModel viewModel;
    public final int mode;

    public StateCollector(FlowCollector downstream, MainViewModel viewModel, int mode) {
        this.downstream = downstream;
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // One frame class a mode; a frame with the sign bit set is resumed after the downstream
        // emit suspended, so its result is checked and the emit is done.
        switch (mode) {
            case 0: {
                StateContinuation1 f = continuation instanceof StateContinuation1 && (((StateContinuation1) continuation).label & RESUMED) != 0
                        ? (StateContinuation1) continuation : new StateContinuation1(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            case 1: {
                StateContinuation2 f = continuation instanceof StateContinuation2 && (((StateContinuation2) continuation).label & RESUMED) != 0
                        ? (StateContinuation2) continuation : new StateContinuation2(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            case 2: {
                StateContinuation3 f = continuation instanceof StateContinuation3 && (((StateContinuation3) continuation).label & RESUMED) != 0
                        ? (StateContinuation3) continuation : new StateContinuation3(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            case 3: {
                StateContinuation4 f = continuation instanceof StateContinuation4 && (((StateContinuation4) continuation).label & RESUMED) != 0
                        ? (StateContinuation4) continuation : new StateContinuation4(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            case 4: {
                StateContinuation5 f = continuation instanceof StateContinuation5 && (((StateContinuation5) continuation).label & RESUMED) != 0
                        ? (StateContinuation5) continuation : new StateContinuation5(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            case 5: {
                StateContinuation6 f = continuation instanceof StateContinuation6 && (((StateContinuation6) continuation).label & RESUMED) != 0
                        ? (StateContinuation6) continuation : new StateContinuation6(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
            default: {
                StateContinuation7 f = continuation instanceof StateContinuation7 && (((StateContinuation7) continuation).label & RESUMED) != 0
                        ? (StateContinuation7) continuation : new StateContinuation7(this, continuation);
                if (f.label != 0) { f.label -= RESUMED; return resumed(f.result); }
                f.label = 1;
                return pass(value, f);
            }
        }
    }

    private Object pass(Object value, Continuation frame) {
        Object result = downstream.emit(((MainState) value).field(mode), frame);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    private static Object resumed(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
