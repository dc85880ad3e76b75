package toolkit.graphics;

/** Stand-in for the UI toolkit's ColorFilter companion: tint(blendMode, color) makes a tint filter. */
public final class ColorFilterCompanion {
    private ColorFilterCompanion() {}

    public static ColorFilter tint(int blendMode, long color) {
        return new ColorFilter(color, blendMode);
    }
}
