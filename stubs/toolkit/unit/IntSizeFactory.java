package toolkit.unit;

/** Stand-in for the UI toolkit's IntSize factory: pack(width, height) packs both into a long. */
public final class IntSizeFactory {
    private IntSizeFactory() {}

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
