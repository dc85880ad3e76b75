/*
 * Starts four collectors for the announcements fragment as sibling coroutines in one scope. A
 * caller invokes the lambda with a CoroutineScope. invoke builds a fresh copy through create,
 * which captures that scope, then runs invokeSuspend, which launches the list, load-state, event
 * and refresh collectors and returns at once. The collectors keep running after this lambda
 * returns, until each finishes or the scope is cancelled.
 */
package app.notification.announcements;

import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationCenterAnnouncementsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this, so the body must run on a copy made by create or invoke.
     */
    public Object scope;
    public final NotificationCenterAnnouncementsFragment fragment;

    public NotificationCenterAnnouncementsAction(NotificationCenterAnnouncementsFragment notificationCenterAnnouncementsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationCenterAnnouncementsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call returns a new instance, so one lambda object can be started many times without
        // the runs sharing a scope.
        NotificationCenterAnnouncementsAction notificationCenterAnnouncementsAction = new NotificationCenterAnnouncementsAction(fragment, continuation);
        notificationCenterAnnouncementsAction.scope = value;
        return notificationCenterAnnouncementsAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument must be a CoroutineScope, or the cast throws ClassCastException before
        // anything launches.
        NotificationCenterAnnouncementsAction notificationCenterAnnouncementsAction = (NotificationCenterAnnouncementsAction) create((CoroutineScope) value, (Continuation) continuation);
        notificationCenterAnnouncementsAction.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows only for a failed Result. invoke here passes Unit.INSTANCE, so that path
        // does not throw.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Starts the fragment's collectors in the given scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AnnouncementsListCollector(this.fragment).collect((Continuation) c));
        // An empty context makes each collector inherit the scope's dispatcher and job. The
        // default start mode schedules it right away, without waiting for the other collectors.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AnnouncementsLoadStateCollector(this.fragment).collect((Continuation) c));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AnnouncementsEventCollector(this.fragment).collect((Continuation) c));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AnnouncementsRefreshCollector(this.fragment).collect((Continuation) c));
        return Unit.INSTANCE;
    }
}
