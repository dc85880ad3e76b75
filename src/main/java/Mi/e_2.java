package Mi;

/**
 * Single shared key instance; use H rather than creating new instances.
 */
public final class e_2 implements h_2 {
    public static final e_2 H = new e_2();
}
