package app.ui.compose;

/** The composition local of the content alpha (a Number). */
public final class ContentAlpha {
    /**
     * A token matched by identity, so it must stay this one instance.
     */
    public static final Object local = new Object();

    private ContentAlpha() {}
}
