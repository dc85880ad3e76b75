package toolkit.unit;

/** Stand-in for the UI toolkit's layout direction type. */
public final class LayoutDirection {}
