package toolkit.graphics;

/**
 * Stand-in for the UI toolkit's Color value: ARGB in the upper 32 bits; Unspecified is the
 * unspecified colour; copy copies a colour with another alpha; equalValues compares two colours.
 */
public final class Color {
    public static final long Unspecified = 16L;
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long copy(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }

    public static boolean equalValues(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
