package A;

/**
 * Stand-in for the UI toolkit's Density conversions, reading only E, x, B and getDensity of the
 * density: d rounds dp to px; g turns a dp size into a px size (Size packing); h turns dp into
 * sp and e sp into dp through the font scale; f turns sp into px. An sp value packs the unit in
 * the upper 32 bits (1 = sp) and the float bits in the lower.
 */
public final class a_2 {
    private static final long SP = 1L << 32;

    private a_2() {}

    public static int d(float dp, O0.b_2 density) {
        float px = density.E(dp);
        return Float.isInfinite(px) ? (px > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE) : Math.round(px);
    }

    public static long g(long dpSize, O0.b_2 density) {
        return toolkit.graphics.SizeFactory.pack(density.E(toolkit.graphics.Size.width(dpSize)), density.E(toolkit.graphics.Size.height(dpSize)));
    }

    public static long h(float dp, O0.b_2 density) {
        return SP | (Float.floatToRawIntBits(dp / density.B()) & 0xFFFFFFFFL);
    }

    public static float e(long sp, O0.b_2 density) {
        return Float.intBitsToFloat((int) sp) * density.B();
    }

    public static float f(long sp, O0.b_2 density) {
        return density.E(Float.intBitsToFloat((int) sp) * density.B());
    }
}
