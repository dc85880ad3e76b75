/*
 * Turns each DataResult of a message request into a ChatViewModel update. A success sets an
 * OpenMessageEvent for the held message's id, an error sets DismissEvent, and both post false to
 * isLoading. invoke builds a fresh handler through create, storing the result in value, then runs
 * invokeSuspend on it once; any other kind of DataResult changes nothing.
 */
package app.chat.coroutines;

import app.result.DataResult;
import app.result.ErrorResult;
import app.result.SuccessResult;

import com.apptegy.chat.ui.models.MessageUI;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessageEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ChatViewModel viewModel;
    public final MessageUI message;

    public MessageEventHandler(ChatViewModel viewModel, MessageUI message, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object object, Continuation continuation) {
        // Each emitted item gets its own handler; only viewModel and message carry over from this
        // instance.
        MessageEventHandler messageEventHandler = new MessageEventHandler(this.viewModel, this.message, continuation);
        messageEventHandler.value = object;
        return messageEventHandler;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object continuation) {
        // invokeSuspend has no suspension point, so invoke returns Unit only after the view model
        // has been updated.
        MessageEventHandler messageEventHandler = (MessageEventHandler) this.create((DataResult) object, (Continuation) continuation);
        messageEventHandler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before value is read.
        ResultKt.throwOnFailure(result);
        DataResult current = (DataResult) this.value;
        if (current instanceof SuccessResult) {
            current.getClass();
            this.viewModel.messageEvent.setValue(new OpenMessageEvent(this.message.getId()));
            this.viewModel.isLoading.postValue(Boolean.FALSE);
        }
        // Checked separately rather than with else, so a result matching neither type falls
        // through and leaves isLoading as it was.
        if (current instanceof ErrorResult) {
            current.getClass();
            this.viewModel.messageEvent.setValue(DismissEvent.INSTANCE);
            this.viewModel.isLoading.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
