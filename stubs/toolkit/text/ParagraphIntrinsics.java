package toolkit.text;

/** Stand-in for the UI toolkit's intrinsics of a paragraph type. */
public final class ParagraphIntrinsics {}
