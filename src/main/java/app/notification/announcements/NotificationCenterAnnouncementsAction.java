package app.notification.announcements;

import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment;
import com.google.android.gms.internal.measurement.v1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts the announcement fragment's four collectors inside the scope it
 * receives.
 */
public final class NotificationCenterAnnouncementsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final NotificationCenterAnnouncementsFragment fragment;

    public NotificationCenterAnnouncementsAction(NotificationCenterAnnouncementsFragment notificationCenterAnnouncementsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationCenterAnnouncementsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NotificationCenterAnnouncementsAction notificationCenterAnnouncementsAction = new NotificationCenterAnnouncementsAction(fragment, continuation);
        notificationCenterAnnouncementsAction.scope = value;
        return notificationCenterAnnouncementsAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        NotificationCenterAnnouncementsAction notificationCenterAnnouncementsAction = (NotificationCenterAnnouncementsAction) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notificationCenterAnnouncementsAction.invokeSuspend(unit);
        return unit;
    }

    /**
     * Launches child coroutines and returns at once without waiting for them, so their lifetime
     * follows the scope and not this call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops before launching anything if the result is a failure.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        NotificationCenterAnnouncementsFragment notificationCenterAnnouncementsFragment = this.fragment;
        // Starts the fragment's collectors in the given scope.
        v1_2.P(coroutineScope, null, null, (scope, c) -> new AnnouncementsListCollector(notificationCenterAnnouncementsFragment).collect((Continuation) c), 3);
        v1_2.P(coroutineScope, null, null, (scope, c) -> new AnnouncementsLoadStateCollector(notificationCenterAnnouncementsFragment).collect((Continuation) c), 3);
        v1_2.P(coroutineScope, null, null, (scope, c) -> new AnnouncementsEventCollector(notificationCenterAnnouncementsFragment).collect((Continuation) c), 3);
        v1_2.P(coroutineScope, null, null, (scope, c) -> new AnnouncementsRefreshCollector(notificationCenterAnnouncementsFragment).collect((Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
