package androidx.compose.ui.platform;

/** Stand-in for the UI toolkit's inspector-info switch (a = off). */
public final class w0_2 {
    public static final int a = 0;

    private w0_2() {}
}
