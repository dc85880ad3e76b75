package app.ui.density;

import A.a_2;

import O0.b_2;

/**
 * Density that forwards density and font scale to the density of its scope;
 * unit conversions go through the shared helpers.
 */
public final class DensityDelegate implements b_2 {

    public DensityScope density;

    public FontScaleSource fontScale;

    @Override
    public final float B() {
        // Reads through the scope on every call, so a changed scope density is seen at once.
        return density.getDensity().B();
    }

    @Override
    public final float E(float value) {
        // Multiplies by density; with density 2, 10 becomes 20.
        return getDensity() * value;
    }

    @Override
    public final int M(float value) {
        return a_2.d(value, this);
    }

    @Override
    public final long R(long value) {
        return a_2.g(value, this);
    }

    @Override
    public final float T(long value) {
        return a_2.f(value, this);
    }

    public final long a(float value) {
        return a_2.h(value, this);
    }

    @Override
    public final float getDensity() {
        return density.getDensity().getDensity();
    }

    @Override
    public final float k(long value) {
        return a_2.e(value, this);
    }

    @Override
    public final long r(float value) {
        // Divides by density first, then converts; with density 2, 10 becomes 5 before a is
        // applied.
        return a(x(value));
    }

    @Override
    public final float w(int value) {
        // Divides by density; with density 2, 10 becomes 5.0. A zero density gives infinity or
        // NaN.
        return value / getDensity();
    }

    @Override
    public final float x(float value) {
        return value / getDensity();
    }
}
