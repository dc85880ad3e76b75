package O0;

/**
 * Value type holding density and font scale; two instances with the same pair are equal.
 */
public final class c_2 implements b_2 {
    public final float H;
    public final float I;

    /**
     * The density divides values in w and x, so zero gives infinity or NaN.
     */
    public c_2(float density, float fontScale) {
        this.H = density;
        this.I = fontScale;
    }

    @Override
    public final float B() {
        return this.I;
    }

    @Override
    public final float E(float value) {
        // Scales up by density; with density 2, 8 gives 16.
        return getDensity() * value;
    }

    @Override
    public final int M(float value) {
        return A.a_2.d(value, this);
    }

    @Override
    public final long R(long value) {
        return A.a_2.g(value, this);
    }

    @Override
    public final float T(long value) {
        return A.a_2.f(value, this);
    }

    public final long a(float value) {
        return A.a_2.h(value, this);
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in step with
     * hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) obj;
        return Float.compare(this.H, other.H) == 0 && Float.compare(this.I, other.I) == 0;
    }

    @Override
    public final float getDensity() {
        return this.H;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the density bits plus the font scale bits, matching equals.
        int hash = Float.floatToIntBits(this.H) * 31;
        return Float.floatToIntBits(this.I) + hash;
    }

    @Override
    public final float k(long value) {
        return A.a_2.e(value, this);
    }

    @Override
    public final long r(float value) {
        // Converts with x first and only then calls a.
        return a(x(value));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DensityImpl(density=");
        builder.append(this.H);
        builder.append(", fontScale=");
        return j5.a_2.m(builder, this.I, ')');
    }

    @Override
    public final float w(int value) {
        // Scales down by density; with density 2, 16 gives 8.
        return value / getDensity();
    }

    @Override
    public final float x(float value) {
        return value / getDensity();
    }
}
