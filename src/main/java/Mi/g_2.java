package Mi;

/**
 * An element that is itself an i_2 and reports its key.
 */
public interface g_2 extends i_2 {
    h_2 getKey();
}
