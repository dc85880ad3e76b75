/*
 * Collects DataResult items and discards them. invoke makes a copy through create that holds the
 * item in state, then calls invokeSuspend, which only rethrows a failed resume result and returns
 * Unit whatever the item is.
 */
package app.chat.coroutines;

import app.result.DataResult;
import app.result.ErrorResult;
import app.result.SuccessResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    /**
     * create always passes an arity of 2, matching the item and continuation that invoke takes.
     */
    public StateCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object object, Continuation continuation) {
        // A fresh instance per item keeps each collected value in its own state field.
        StateCollector stateCollector = new StateCollector(2, continuation);
        stateCollector.state = object;
        return stateCollector;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object continuation) {
        StateCollector stateCollector = (StateCollector) this.create((DataResult) object, (Continuation) continuation);
        stateCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Throws only when the resume result is a failure; a null or unmatched item passes through
        // quietly.
        ResultKt.throwOnFailure(result);
        DataResult current = (DataResult) this.state;
        if (current instanceof SuccessResult) {
            current.getClass();
        }
        if (current instanceof ErrorResult) {
            current.getClass();
        }
        return Unit.INSTANCE;
    }
}
