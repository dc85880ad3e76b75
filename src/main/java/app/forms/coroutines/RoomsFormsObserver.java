package app.forms.coroutines;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.apptegy.forms.ui.RoomsFormsFragment;
import com.google.android.gms.internal.measurement.v1_2;

import handlers.FragmentAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import observers.ObserverAdapter;

/**
 * Registers a LiveData observer for paged form responses; it runs once and does not suspend.
 */
public final class RoomsFormsObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomsFormsFragment fragment;

    public RoomsFormsObserver(RoomsFormsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new RoomsFormsObserver(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomsFormsObserver) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v1_2.y0(obj);
        RoomsFormsFragment fragment = this.fragment;
        LiveData pagedFormsResponsesLiveData = fragment.formsViewModel().pagedFormsResponsesLiveData;
        // The observer is tied to this owner's lifecycle, so updates stop when that lifecycle
        // ends.
        FragmentActivity activity = fragment.requireActivity();
        FragmentAction action = new FragmentAction(2, fragment);
        // Each time this runs, a new observer is added, so running it twice gives duplicate
        // callbacks.
        pagedFormsResponsesLiveData.observe(activity, new ObserverAdapter(16, action));
        return Unit.INSTANCE;
    }
}
