package Mi;

/**
 * Extends g_2, so every f_2 is also an i_2.
 */
public interface f_2 extends g_2 {
    int f = 0;
}
