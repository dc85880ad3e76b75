package toolkit.unit;

import toolkit.graphics.Size;
import toolkit.graphics.SizeFactory;

/**
 * Stand-in for the UI toolkit's Density conversions, reading only dpToPx, pxToDp, getFontScale
 * and getDensity of the density: roundToPx rounds dp to px; dpSizeToSize turns a dp size into a px
 * size (Size packing); dpToSp turns dp into sp and spToDp sp into dp through the font scale;
 * spToPx turns sp into px. An sp value packs the unit in the upper 32 bits (1 = sp) and the float
 * bits in the lower.
 */
public final class DensityConversions {
    private static final long SP = 1L << 32;

    private DensityConversions() {}

    public static int roundToPx(float dp, Density density) {
        float px = density.dpToPx(dp);
        return Float.isInfinite(px) ? (px > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE) : Math.round(px);
    }

    public static long dpSizeToSize(long dpSize, Density density) {
        return SizeFactory.pack(density.dpToPx(Size.width(dpSize)), density.dpToPx(Size.height(dpSize)));
    }

    public static long dpToSp(float dp, Density density) {
        return SP | (Float.floatToRawIntBits(dp / density.getFontScale()) & 0xFFFFFFFFL);
    }

    public static float spToDp(long sp, Density density) {
        return Float.intBitsToFloat((int) sp) * density.getFontScale();
    }

    /**
     * The unit bits are ignored here; the toolkit throws when the value is not sp.
     */
    public static float spToPx(long sp, Density density) {
        return density.dpToPx(Float.intBitsToFloat((int) sp) * density.getFontScale());
    }
}
