package sd;

/** Stand-in for the UI toolkit's Size factory: c(width, height) packs a g0.f_2 value. */
public final class o_2 {
    private o_2() {}

    public static long c(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
