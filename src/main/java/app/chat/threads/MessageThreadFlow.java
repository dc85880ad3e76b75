/*
 * Flow that wraps each downstream collector in a MessageThread holding the collector, the message
 * and a mode of 0 or 1, then collects the MessageSource upstream into that wrapper. The mode comes
 * from the index given at construction. A suspension from upstream is passed straight back, and
 * any other completion is reported as Unit.
 */
package app.chat.threads;

import com.apptegy.chat.provider.domain.models.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import messages.MessageSource;

/**
 * Collects the upstream flow through a {@link MessageThread} that carries the message and the mode index.
 */
public final class MessageThreadFlow implements Flow {

    /**
     * Only 0 selects mode 0; every other value, such as 2 or -1, wraps with mode 1.
     */
    public final int index;

    public final Flow upstream;

    public final Message message;

    /**
     * The MessageSource is kept as a plain Flow, since only collect is called on it.
     */
    public MessageThreadFlow(MessageSource source, Message message, int index) {
        this.index = index;
        this.upstream = source;
        this.message = message;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new MessageThread is built per collect call, so concurrent collectors do not share a
        // wrapper.
        switch (index) {
            case 0:
                Object result = upstream.collect(new MessageThread(collector, message, 0), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends too; any
                // other value is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                result = upstream.collect(new MessageThread(collector, message, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
