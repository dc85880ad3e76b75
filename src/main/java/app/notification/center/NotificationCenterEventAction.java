/*
 * Publishes the view model's current position as a new Event on its positionEvents state flow.
 * invoke builds a fresh copy through create and runs invokeSuspend once with Unit. That body never
 * suspends, so the work finishes before invoke returns.
 */
package app.notification.center;

import app.common.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NotificationCenterEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationCenterViewModel viewModel;

    public NotificationCenterEventAction(NotificationCenterViewModel notificationCenterViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationCenterViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming scope is dropped, and only the view model is carried to the new instance.
        return new NotificationCenterEventAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        NotificationCenterEventAction action = (NotificationCenterEventAction) create((CoroutineScope) value, (Continuation) continuation);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableStateFlow positionEvents = viewModel.positionEvents;
        // position is read when this body runs, not when the lambda was created. If it is 3, for
        // example, the flow's value becomes Event(3, false).
        int position = viewModel.position;
        // Every publish from here passes false as the Event's second argument.
        positionEvents.setValue(new Event(position, false));
        return Unit.INSTANCE;
    }
}
