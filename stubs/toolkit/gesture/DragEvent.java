package toolkit.gesture;

/** Stand-in for the UI toolkit's drag event: delta is the drag delta in pixels. */
public final class DragEvent {
    public final float delta;

    public DragEvent(float delta) {
        this.delta = delta;
    }
}
