/*
 * Maps each DataResult for a message-id request to a ChatViewModel event. SuccessResult sets
 * messageIdEvent to an OpenMessageEvent for the stored messageId, ErrorResult sets DismissEvent,
 * and both post false to isLoading. invoke makes a new handler via create with the item stored in
 * value and runs invokeSuspend once without suspending; results of any other type leave the view
 * model untouched.
 */
package app.chat.coroutines;

import app.result.DataResult;
import app.result.ErrorResult;
import app.result.SuccessResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessageTextEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ChatViewModel viewModel;
    public final String messageId;

    public MessageTextEventHandler(ChatViewModel viewModel, String messageId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.messageId = messageId;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object object, Continuation continuation) {
        // Only viewModel and messageId are copied; value is set per item, so one handler instance
        // serves one result.
        MessageTextEventHandler messageTextEventHandler = new MessageTextEventHandler(this.viewModel, this.messageId, continuation);
        messageTextEventHandler.value = object;
        return messageTextEventHandler;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object continuation) {
        // Returns Unit after the handler has run; nothing here suspends, so the update happens
        // before invoke returns.
        MessageTextEventHandler messageTextEventHandler = (MessageTextEventHandler) this.create((DataResult) object, (Continuation) continuation);
        messageTextEventHandler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume result is a failure, so the branches below see only a successful
        // resume.
        ResultKt.throwOnFailure(result);
        DataResult current = (DataResult) this.value;
        if (current instanceof SuccessResult) {
            current.getClass();
            this.viewModel.messageIdEvent.setValue(new OpenMessageEvent(this.messageId));
            this.viewModel.isLoading.postValue(Boolean.FALSE);
        }
        // An independent check: a loading or other state matches neither branch and isLoading
        // stays as it is.
        if (current instanceof ErrorResult) {
            current.getClass();
            this.viewModel.messageIdEvent.setValue(DismissEvent.INSTANCE);
            this.viewModel.isLoading.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
