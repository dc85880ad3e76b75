package h0;

/** Stand-in for the UI toolkit's ColorFilter companion: d(blendMode, color) makes a tint filter. */
public final class s_2 {
    private s_2() {}

    public static l_2 d(int blendMode, long color) {
        return new l_2(color, blendMode);
    }
}
