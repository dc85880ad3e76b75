package toolkit.graphics;

/** Stand-in for the UI toolkit's Size factory: pack(width, height) packs a Size value. */
public final class SizeFactory {
    private SizeFactory() {}

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
