/*
 * Clears the refreshing flag on the notification center fragment's view model each time the lambda
 * is invoked with a LoadState. invoke checks the argument by casting, creates a fresh copy and
 * runs its body once with Unit.
 */
package app.notification.center;

import app.network.LoadState;

import com.apptegy.notification.center.ui.NotificationCenterFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationCenterRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationCenterFragment fragment;

    public NotificationCenterRefreshAction(NotificationCenterFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotificationCenterRefreshAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // An argument that is not a LoadState throws ClassCastException here. The cast value is
        // only passed to create, which keeps nothing but the fragment.
        NotificationCenterRefreshAction action = (NotificationCenterRefreshAction) create((LoadState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is set to false whichever load state arrived, so loading, error and success all
        // end the refresh indicator.
        this.fragment.getViewModel().setRefreshing(false);
        return Unit.INSTANCE;
    }
}
