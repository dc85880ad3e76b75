/*
 * Per-value coroutine body that writes a title string into the forms fragment's title text view.
 * create stores the incoming value in title and invoke runs a fresh instance immediately, so each
 * emitted value gets its own instance.
 */
package app.forms.coroutines;

import com.apptegy.forms.ui.RoomsFormsFragment;

import databinding.FragmentRoomsFormsBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RoomsFormsTitleBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object title;
    public final RoomsFormsFragment fragment;

    public RoomsFormsTitleBinder(RoomsFormsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        RoomsFormsTitleBinder roomsFormsTitleBinder = new RoomsFormsTitleBinder(this.fragment, completion);
        roomsFormsTitleBinder.title = obj;
        return roomsFormsTitleBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomsFormsTitleBinder) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value must be a String or null. Any other type fails here with ClassCastException
        // before the view is touched.
        String title = (String) this.title;
        ((FragmentRoomsFormsBinding) this.fragment.requireBinding()).titleText.setText(title);
        return Unit.INSTANCE;
    }
}
