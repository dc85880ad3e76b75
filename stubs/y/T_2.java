package y;

/** Stand-in for the UI toolkit's drag event: a is the drag delta in pixels. */
public final class T_2 {
    public final float a;

    public T_2(float delta) {
        this.a = delta;
    }
}
