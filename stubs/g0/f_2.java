package g0;

/**
 * Stand-in for the UI toolkit's Size value: width float bits in the upper 32 bits, height in the
 * lower; c is the unspecified size (NaN, NaN).
 */
public final class f_2 {
    public static final long c = 0x7FC000007FC00000L;
    public final long a;

    public f_2(long value) {
        this.a = value;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
