package O0;

/** Stand-in for the UI toolkit's layout direction type. */
public final class k_2 {}
