package androidx.compose.foundation.layout;

/** Stand-in for the UI toolkit's size modifier: d(modifier, dp) appends a Size element. */
public final class c_2 {
    public static final class Size {
        public final float dp;

        Size(float dp) {
            this.dp = dp;
        }
    }

    private c_2() {}

    public static b0.o_2 d(b0.o_2 modifier, float dp) {
        return modifier.a(b0.o_2.of(new Size(dp)));
    }
}
