package androidx.compose.ui.platform;

/** Stand-in for the UI toolkit's platform composition locals: e is the density local (a toolkit.unit.Density). */
public final class m0_2 {
    public static final Object e = new Object();

    private m0_2() {}
}
