package B0;

/** Stand-in for the UI toolkit's fixed Constraints: d(width, height) packs both into a long. */
public final class q_2 {
    private q_2() {}

    public static long d(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
