/*
 * Collects DataResult items without acting on them. invoke copies this lambda through create with
 * the item stored in state, then runs invokeSuspend, which only rethrows a failed resume result
 * and returns Unit for success, error and every other kind alike.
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

public final class NoOpEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    /**
     * Arity comes from the caller; create always passes 2, matching invoke's two arguments, the
     * item and the continuation.
     */
    public NoOpEventCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object object, Continuation continuation) {
        // A new instance per item keeps state from being shared between collected values.
        NoOpEventCollector noOpEventCollector = new NoOpEventCollector(2, continuation);
        noOpEventCollector.state = object;
        return noOpEventCollector;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object continuation) {
        NoOpEventCollector noOpEventCollector = (NoOpEventCollector) this.create((DataResult) object, (Continuation) continuation);
        noOpEventCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Only a failed resume result throws; a null state matches neither instanceof check, so
        // the item itself never raises here.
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
