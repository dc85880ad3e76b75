package B0;

/** Stand-in for the UI toolkit's text style type. */
public final class C_2 {}
