/*
 * Coroutine body that, run in a CoroutineScope, starts two concurrent children for the
 * pending-forms fragment: a UI state collector and an items observer. Each call to invoke builds a
 * new instance holding that scope, so no instance is reused across runs.
 */
package app.forms.coroutines;

import com.apptegy.forms.ui.RoomsPendingFormsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RoomsPendingFormsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver from create. invokeSuspend casts it to CoroutineScope, so any other type fails
     * there with ClassCastException.
     */
    public Object scope;
    public final RoomsPendingFormsFragment fragment;

    public RoomsPendingFormsLoader(RoomsPendingFormsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        RoomsPendingFormsLoader roomsPendingFormsLoader = new RoomsPendingFormsLoader(this.fragment, completion);
        roomsPendingFormsLoader.scope = obj;
        return roomsPendingFormsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomsPendingFormsLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Start both collectors in the fragment's scope
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PendingFormsUiStateCollector(this.fragment).collect((Continuation) c));
        // launch returns at once, so this returns Unit before either child has done any work. Both
        // jobs are children of the scope's job and end with it.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PendingFormsItemsObserver(this.fragment).observe((Continuation) c));
        return Unit.INSTANCE;
    }
}
