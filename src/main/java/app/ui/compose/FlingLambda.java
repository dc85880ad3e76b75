/*
 * A one-step suspend block that copies its captured velocity into the DragState and finishes
 * without suspending. invoke first builds a fresh instance through create, bound to the given
 * continuation, so each run starts with its own frame while state and velocity carry over. The
 * scope argument is ignored.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Fling block launched when a drag stops: gives the state the fling velocity. */
public final class FlingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DragState state;
    public final float velocity;

    public FlingLambda(DragState state, float velocity, Continuation continuation) {
        // Arity 2 matches the Function2 form of (scope, continuation).
        super(2, continuation);
        this.state = state;
        this.velocity = velocity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FlingLambda(state, velocity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlingLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        state.velocity = velocity;
        return Unit.INSTANCE;
    }
}
