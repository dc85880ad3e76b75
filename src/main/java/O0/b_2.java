package O0;

/**
 * Conversions that depend on display density and font scale.
 */
public interface b_2 {
    float B();

    float E(float value);

    int M(float value);

    long R(long value);

    float T(long value);

    float getDensity();

    float k(long value);

    long r(float value);

    float w(int value);

    float x(float value);
}
