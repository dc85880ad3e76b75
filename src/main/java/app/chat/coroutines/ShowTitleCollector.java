/*
 * Shows each emitted String as the title of a MessagesListFragment. invoke copies this lambda
 * through create with the string stored in text, then invokeSuspend writes that string into
 * titleText of the fragment's binding and returns Unit.
 */
package app.chat.coroutines;

import app.chat.databinding.MessagesListBinding;

import com.apptegy.chat.ui.MessagesListFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowTitleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final MessagesListFragment fragment;

    public ShowTitleCollector(MessagesListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object object, Continuation continuation) {
        // Only the fragment carries over; text is set per item, so each instance serves exactly
        // one title.
        ShowTitleCollector showTitleCollector = new ShowTitleCollector(this.fragment, continuation);
        showTitleCollector.text = object;
        return showTitleCollector;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object continuation) {
        // The cast to String throws ClassCastException for any other item type before any handler
        // is created.
        ShowTitleCollector showTitleCollector = (ShowTitleCollector) this.create((String) object, (Continuation) continuation);
        showTitleCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the title is touched.
        ResultKt.throwOnFailure(result);
        // getBinding's result is cast to MessagesListBinding on the next line, so a binding of
        // another type throws ClassCastException.
        String title = (String) this.text;
        ((MessagesListBinding) this.fragment.getBinding()).titleText.setText(title);
        return Unit.INSTANCE;
    }
}
