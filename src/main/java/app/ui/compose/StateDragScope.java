package app.ui.compose;

/** Drag scope over an ErrorState: dragBy moves its offset. */
public final class StateDragScope {
    private final ErrorState state;

    public StateDragScope(ErrorState state) {
        this.state = state;
    }

    public void dragBy(float delta) {
        state.offset += delta;
    }
}
