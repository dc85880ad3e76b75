/*
 * Coroutine body that attaches the fragment's paged form responses LiveData to a FragmentAction
 * through an ObserverAdapter, bound to the fragment's view lifecycle. It does its work in one step
 * with no suspension and then finishes.
 */
package app.forms.coroutines;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.apptegy.forms.ui.RoomsFormsFragment;

import handlers.FragmentAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import observers.ObserverAdapter;

public final class RoomsFormsObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomsFormsFragment fragment;

    public RoomsFormsObserver(RoomsFormsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // The scope argument is dropped because the body never uses its receiver.
        return new RoomsFormsObserver(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomsFormsObserver) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RoomsFormsFragment fragment = this.fragment;
        LiveData pagedFormsResponsesLiveData = fragment.formsViewModel().pagedFormsResponsesLiveData;
        // The observer is tied to the view's lifecycle, so updates stop when that lifecycle
        // ends.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        FragmentAction action = new FragmentAction(2, fragment);
        // This runs on every start: the observer of the last run goes first, so only one is left.
        pagedFormsResponsesLiveData.removeObservers(owner);
        // observe, like removeObservers, must be called on the main thread, so the launching scope
        // has to dispatch there. If the owner is already destroyed, observe does nothing.
        pagedFormsResponsesLiveData.observe(owner, new ObserverAdapter(16, action));
        return Unit.INSTANCE;
    }
}
