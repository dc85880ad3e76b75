package app.chat.coroutines;

/** Chat UI event: open the message with this id. */
public final class OpenMessageEvent implements MessageUiEvent {
    public final String messageId;

    /**
     * No equals override, so two events with one id are not equal.
     */
    public OpenMessageEvent(String messageId) {
        this.messageId = messageId;
    }
}
