package toolkit.text;

/** Stand-in for the UI toolkit's font family resolver type. */
public final class FontFamilyResolver {}
