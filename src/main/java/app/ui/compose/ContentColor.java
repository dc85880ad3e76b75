package app.ui.compose;

/** The composition local of the content colour (an h0.t_2). */
public final class ContentColor {
    public static final Object local = new Object();

    private ContentColor() {}
}
