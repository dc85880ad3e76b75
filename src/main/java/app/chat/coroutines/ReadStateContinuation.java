/*
 * Holds a suspended ChatViewModel.updateReadState call: model, section, manager, key and timestamp
 * keep its working values across suspension. invokeSuspend stores the resume result, flags the
 * resume with the sign bit of label and re-enters updateReadState with this object.
 */
package app.chat.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.chat.data.ChatManager;

import app.network.Section;

public final class ReadStateContinuation extends ContinuationImpl {
    public ChatViewModel model;
    public Section section;
    public ChatManager manager;
    public String key;
    public long timestamp;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    public ReadStateContinuation(ChatViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the stored resume point intact in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return viewModel.updateReadState(this);
    }
}
