package app.layout.state;

/**
 * Packs a density and a font scale into one long: the density's float bits in the upper
 * KEY_BITS bits, the font scale's in the lower. UNSPECIFIED packs NaN twice.
 */
public final class DensityKey {
    public static final int KEY_BITS = 32;
    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    private DensityKey() {}

    public static long pack(float density, float fontScale) {
        // The mask stops a negative font scale's sign from filling the upper bits. Example:
        // pack(1f, 1f) = 0x3F8000003F800000.
        return ((long) Float.floatToRawIntBits(density) << KEY_BITS) | (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }
}
