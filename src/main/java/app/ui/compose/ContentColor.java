package app.ui.compose;

/** The composition local of the content colour (a toolkit.graphics.Color). */
public final class ContentColor {
    /**
     * A token matched by identity, so it must stay this one instance.
     */
    public static final Object local = new Object();

    private ContentColor() {}
}
