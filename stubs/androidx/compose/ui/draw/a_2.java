package androidx.compose.ui.draw;

/** Stand-in for the UI toolkit's paint modifier: c(modifier, painter, filter) appends a Paint element. */
public final class a_2 {
    public static final class Paint {
        public final k0.a_2 painter;
        public final h0.l_2 filter;

        Paint(k0.a_2 painter, h0.l_2 filter) {
            this.painter = painter;
            this.filter = filter;
        }
    }

    private a_2() {}

    public static b0.o_2 c(b0.o_2 modifier, k0.a_2 painter, h0.l_2 filter) {
        return modifier.a(b0.o_2.of(new Paint(painter, filter)));
    }
}
