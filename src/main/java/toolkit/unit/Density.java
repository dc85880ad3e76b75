/*
 * Declares conversions among dp, sp and pixel values, plus the density and font scale they depend
 * on.
 */
package toolkit.unit;

public interface Density {
    float getFontScale();

    float dpToPx(float value);

    int roundDpToPx(float value);

    long dpSizeToSize(long value);

    float spToPx(long value);

    float getDensity();

    float spToDp(long value);

    long pxToSp(float value);

    float intPxToDp(int value);

    float pxToDp(float value);
}
