package h0;

/** Stand-in for the UI toolkit's ColorFilter: a tint colour and blend mode. */
public final class l_2 {
    public static final int d = 0;
    public final long color;
    public final int blendMode;

    l_2(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
