package Mi;

/**
 * Marker type used as a lookup key by i_2 and g_2.
 */
public interface h_2 {}
