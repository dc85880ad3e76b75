package O0;

/** Stand-in for the UI toolkit's Constraints companion: b is a bit-width table its callers read. */
public final class a_2 {
    public static final int[] b = {18, 20, 17, 15};

    private a_2() {}
}
