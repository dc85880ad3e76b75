package B0;

/** Stand-in for the UI toolkit's cached text layout type. */
public final class a_2 {}
