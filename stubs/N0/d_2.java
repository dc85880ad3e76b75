package N0;

/** Stand-in for the UI toolkit's IntSize factory: a(width, height) packs both into a long. */
public final class d_2 {
    private d_2() {}

    public static long a(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
