package app.ui.compose;

/** Drag scope over a DragState: dragBy moves its offset. */
public final class StateDragScope {
    private final DragState state;

    public StateDragScope(DragState state) {
        this.state = state;
    }

    public void dragBy(float delta) {
        // Deltas accumulate: an offset of 10 with a delta of -3 becomes 7.
        state.offset += delta;
    }
}
