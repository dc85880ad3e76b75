/*
 * Each invoke builds a new instance through create with the same id, observer and event and runs
 * it at once. invokeSuspend passes the event's delta to dragBy on the observer's scope and returns
 * Unit without suspending. The receiver is ignored, and id is carried along but never read.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import toolkit.gesture.DragEvent;

/** Drag block of UserInputObserver: drags the observer's scope by the event's delta. */
public final class InputLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int id;
    public final UserInputObserver observer;
    public final DragEvent event;

    public InputLambda(int id, UserInputObserver observer, DragEvent event, Continuation continuation) {
        super(2, continuation);
        this.id = id;
        this.observer = observer;
        this.event = event;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new InputLambda(id, observer, event, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((InputLambda) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A failure delivered to invokeSuspend is rethrown above, so the drag happens only on a
        // normal start.
        observer.scope.dragBy(event.delta);
        return Unit.INSTANCE;
    }
}
