package app.chat.coroutines;

/** Chat UI event: the message could not be loaded, close what waits for it. */
public final class DismissEvent implements MessageUiEvent {
    /**
     * One shared instance, so compare with == against INSTANCE.
     */
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {}
}
