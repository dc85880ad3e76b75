package app.ui.density;

import toolkit.unit.Density;
import toolkit.unit.DensityConversions;

/**
 * Density that forwards density and font scale to the density of its scope;
 * unit conversions go through the shared helpers.
 */
public final class DensityDelegate implements Density {

    public DensityScope density;

    public FontScaleSource fontScale;

    @Override
    public final float getFontScale() {
        // Reads through the scope on every call, so a changed scope density is seen at once.
        return density.getDensity().getFontScale();
    }

    @Override
    public final float dpToPx(float value) {
        // Multiplies by density; with density 2, 10 becomes 20.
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
    public final float getDensity() {
        return density.getDensity().getDensity();
    }

    @Override
    public final float spToDp(long value) {
        return DensityConversions.spToDp(value, this);
    }

    @Override
    public final long pxToSp(float value) {
        // Divides by density first, then converts; with density 2, 10 becomes 5 before dpToSp is
        // applied.
        return dpToSp(pxToDp(value));
    }

    @Override
    public final float intPxToDp(int value) {
        // Divides by density; with density 2, 10 becomes 5.0. A zero density gives infinity or
        // NaN.
        return value / getDensity();
    }

    @Override
    public final float pxToDp(float value) {
        return value / getDensity();
    }
}
