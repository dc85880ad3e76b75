package G0;

/** Stand-in for the UI toolkit's font family resolver type. */
public final class t_2 {}
