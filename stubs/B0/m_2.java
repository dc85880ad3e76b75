package B0;

/** Stand-in for the UI toolkit's intrinsics of a paragraph type. */
public final class m_2 {}
