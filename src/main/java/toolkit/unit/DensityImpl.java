/*
 * Holds a display density and a font scale and converts values between dp, px and sp units. The
 * dp-to-px and px-to-dp conversions multiply or divide by the density right here. Rounding, size
 * packing and the sp conversions go to DensityConversions with this object passed as the Density.
 * pxToSp chains pxToDp and then dpToSp. equals and hashCode both work on the float bit patterns,
 * so NaN equals NaN while 0.0 and -0.0 differ.
 */
package toolkit.unit;

import toolkit.util.StringBuilders;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    /**
     * The density divides values in intPxToDp and pxToDp, so zero gives infinity or NaN.
     */
    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final float dpToPx(float value) {
        // Multiplies by the density, so 4 dp at density 2.5 gives 10 px.
        return getDensity() * value;
    }

    @Override
    public final int roundDpToPx(float value) {
        return DensityConversions.roundToPx(value, this);
    }

    @Override
    public final long dpSizeToSize(long value) {
        return DensityConversions.dpSizeToSize(value, this);
    }

    @Override
    public final float spToPx(long value) {
        return DensityConversions.spToPx(value, this);
    }

    public final long dpToSp(float value) {
        return DensityConversions.dpToSp(value, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl other = (DensityImpl) obj;
        // Float.compare matches floats by their bits, which keeps equals consistent with the
        // floatToIntBits hash below.
        return Float.compare(this.density, other.density) == 0 && Float.compare(this.fontScale, other.fontScale) == 0;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final int hashCode() {
        // The density bits times 31 plus the fontScale bits, letting int overflow wrap, so
        // swapping the two values usually changes the hash.
        int hash = Float.floatToIntBits(this.density) * 31;
        return Float.floatToIntBits(this.fontScale) + hash;
    }

    @Override
    public final float spToDp(long value) {
        return DensityConversions.spToDp(value, this);
    }

    @Override
    public final long pxToSp(float value) {
        // Converts with pxToDp first and only then calls dpToSp.
        return dpToSp(pxToDp(value));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DensityImpl(density=");
        builder.append(this.density);
        builder.append(", fontScale=");
        return StringBuilders.appendAndClose(builder, this.fontScale, ')');
    }

    @Override
    public final float intPxToDp(int value) {
        // Divides by the density, so 10 px at density 2 gives 5.0 dp.
        return value / getDensity();
    }

    @Override
    public final float pxToDp(float value) {
        return value / getDensity();
    }
}
