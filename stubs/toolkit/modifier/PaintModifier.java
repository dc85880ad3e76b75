package toolkit.modifier;

/** Stand-in for the UI toolkit's paint modifier: paint(modifier, painter, filter) appends a Paint element. */
public final class PaintModifier {
    public static final class Paint {
        public final k0.a_2 painter;
        public final h0.l_2 filter;

        Paint(k0.a_2 painter, h0.l_2 filter) {
            this.painter = painter;
            this.filter = filter;
        }
    }

    private PaintModifier() {}

    public static Modifier paint(Modifier modifier, k0.a_2 painter, h0.l_2 filter) {
        return modifier.then(Modifier.of(new Paint(painter, filter)));
    }
}
