package toolkit.graphics;

/**
 * Stand-in for the UI toolkit's Size value: width float bits in the upper 32 bits, height in the
 * lower; Unspecified is the unspecified size (NaN, NaN).
 */
public final class Size {
    public static final long Unspecified = 0x7FC000007FC00000L;
    public final long value;

    public Size(long value) {
        this.value = value;
    }

    public static boolean equalValues(long first, long second) {
        return first == second;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
