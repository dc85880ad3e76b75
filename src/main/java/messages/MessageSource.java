package messages;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The messages of a chat as a flow, read from the flow it is given. */
public final class MessageSource implements Flow {
    private final Flow messages;

    public MessageSource(Flow messages) {
        this.messages = messages;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Passes the collector and continuation straight through, with no buffering or
        // transformation here.
        return messages.collect(collector, continuation);
    }
}
