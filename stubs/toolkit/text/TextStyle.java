package toolkit.text;

/** Stand-in for the UI toolkit's text style type. */
public final class TextStyle {}
