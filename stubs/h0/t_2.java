package h0;

/**
 * Stand-in for the UI toolkit's Color value: ARGB in the upper 32 bits; g is the unspecified
 * colour; b copies a colour with another alpha; c compares two colours.
 */
public final class t_2 {
    public static final long g = 16L;
    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    public static long b(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
