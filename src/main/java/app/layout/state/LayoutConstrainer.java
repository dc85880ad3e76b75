package app.layout.state;

/** Constrains a text layout; LayoutState keeps one. */
public interface LayoutConstrainer {}
