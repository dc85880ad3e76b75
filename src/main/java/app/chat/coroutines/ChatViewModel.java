package app.chat.coroutines;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.chat.data.ChatManager;
import app.network.Section;
import app.result.DataResult;

import com.apptegy.chat.ui.models.MessageUI;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** State of the chat screens: the open thread, its read state, the title and the message events. */
public class ChatViewModel extends ViewModel {
    public final MutableLiveData<MessageUiEvent> messageEvent = new MutableLiveData<>();
    public final MutableLiveData<MessageUiEvent> messageIdEvent = new MutableLiveData<>();
    /**
     * Starts false, so an observer gets a value at once.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    /** The attachment last picked in the thread: its Uri and its bytes. */
    public final MutableLiveData<Pair<Uri, byte[]>> attachment = new MutableLiveData<>();
    /** The messages list title; the latest one is kept for a new collector. */
    public final MutableSharedFlow<String> title = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public final ChatDispatchers dispatchers = new ChatDispatchers();
    public final ChatManager manager;
    /**
     * section and threadId are read when updateReadState starts, so later changes do not affect a
     * call in flight.
     */
    public Section section;
    /** The id of the open thread, the key its read state is kept under. */
    public String threadId;

    public ChatViewModel() {
        // A model built this way has its own ChatManager, so its read times are not shared with
        // any other model.
        this(new ChatManager());
    }

    public ChatViewModel(ChatManager manager) {
        this.manager = manager;
    }

    /** Loads a message: loading until results gives a result, then opens or dismisses it. */
    public void openMessage(MessageUI message, Flow<DataResult> results) {
        // Loading is set before collection starts. Each call launches one more collection, which
        // is cancelled when the view model is cleared.
        isLoading.setValue(Boolean.TRUE);
        FlowKt.launchIn(FlowKt.onEach(results, new MessageEventHandler(this, message, null)),
                ViewModelKt.getViewModelScope(this));
    }

    /** Like openMessage, for a message known only by its id. */
    public void openMessage(String messageId, Flow<DataResult> results) {
        // Same order as the other overload: loading first, then the collection.
        isLoading.setValue(Boolean.TRUE);
        FlowKt.launchIn(FlowKt.onEach(results, new MessageTextEventHandler(this, messageId, null)),
                ViewModelKt.getViewModelScope(this));
    }

    /** Marks the open thread read now, through the chat manager. */
    public final Object updateReadState(Continuation continuation) {
        ReadStateContinuation frame;
        // A frame with the sign bit set is being resumed, so clear the bit and reuse it. Otherwise
        // a fresh frame wraps the caller.
        if (continuation instanceof ReadStateContinuation
                && (((ReadStateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadStateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadStateContinuation(this, continuation);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.model = this;
                frame.section = section;
                frame.manager = manager;
                frame.key = threadId;
                // The time is taken once, when the call starts, not when the manager answers.
                frame.timestamp = System.currentTimeMillis();
                frame.label = 1;
                // Section, key and time live in the frame, so a resume does not read the fields
                // again.
                if (frame.manager.markRead(frame.section, frame.key, frame.timestamp, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                // Any other label means the frame was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
