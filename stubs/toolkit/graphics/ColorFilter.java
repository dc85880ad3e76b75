package toolkit.graphics;

/** Stand-in for the UI toolkit's ColorFilter: a tint colour and blend mode. */
public final class ColorFilter {
    public final long color;
    public final int blendMode;

    ColorFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
