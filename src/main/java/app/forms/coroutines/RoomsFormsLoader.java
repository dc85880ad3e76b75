/*
 * Coroutine body that starts three concurrent children for the forms fragment in the scope it runs
 * in: a UI state collector, an items observer, and a RoomsFormsObserver that binds the paged
 * responses LiveData. It returns Unit right after launching and leaves the children to run under
 * that scope.
 */
package app.forms.coroutines;

import com.apptegy.forms.ui.RoomsFormsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RoomsFormsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope passed to create as receiver, read back in invokeSuspend.
     */
    public Object scope;
    public final RoomsFormsFragment fragment;

    public RoomsFormsLoader(RoomsFormsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        RoomsFormsLoader roomsFormsLoader = new RoomsFormsLoader(this.fragment, completion);
        roomsFormsLoader.scope = obj;
        return roomsFormsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomsFormsLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Start all collectors in the fragment's scope
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new FormsUiStateCollector(this.fragment).collect((Continuation) c));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new FormsItemsObserver(this.fragment).observe((Continuation) c));
        // The RoomsFormsObserver built here with a null continuation serves only as a template.
        // launch calls its create with the real completion, and that call yields the instance that
        // actually runs.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomsFormsObserver(this.fragment, null));
        return Unit.INSTANCE;
    }
}
