package toolkit.unit;

/** Stand-in for the UI toolkit's fixed Constraints: fixed(width, height) packs both into a long. */
public final class Constraints {
    private Constraints() {}

    public static long fixed(int width, int height) {
        // Plain shift packing here; the toolkit's Constraints uses its own bit layout.
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
