package toolkit.text;

/** Stand-in for the UI toolkit's cached text layout type. */
public final class TextLayoutCache {}
