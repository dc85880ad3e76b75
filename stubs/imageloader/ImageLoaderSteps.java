package imageloader;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.coroutines.state.InitContinuation;
import app.coroutines.state.StartContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/**
 * Stand-in for a renamed image-loader class whose suspending init and start re-enter through
 * InitContinuation and StartContinuation. The loader can't be had: each yields once.
 */
public final class ImageLoaderSteps {
    private ImageLoaderSteps() {}

    public static Object init(Object arg, Continuation c) {
        InitContinuation f = c instanceof InitContinuation
                && (((InitContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (InitContinuation) c : new InitContinuation(c);
        if (f == c) f.state -= Integer.MIN_VALUE;
        if (f.state == 0) {
            f.state = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        }
        ResultKt.throwOnFailure(f.result);
        return Unit.INSTANCE;
    }

    public static Object start(Object arg, Continuation c) {
        StartContinuation f = c instanceof StartContinuation
                && (((StartContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (StartContinuation) c : new StartContinuation(c);
        if (f == c) f.state -= Integer.MIN_VALUE;
        if (f.state == 0) {
            f.state = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        }
        ResultKt.throwOnFailure(f.result);
        return Unit.INSTANCE;
    }
}
