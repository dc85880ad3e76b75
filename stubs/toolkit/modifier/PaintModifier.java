package toolkit.modifier;

import toolkit.graphics.ColorFilter;
import toolkit.graphics.Painter;

/** Stand-in for the UI toolkit's paint modifier: paint(modifier, painter, filter) appends a Paint element. */
public final class PaintModifier {
    public static final class Paint {
        public final Painter painter;
        public final ColorFilter filter;

        Paint(Painter painter, ColorFilter filter) {
            this.painter = painter;
            this.filter = filter;
        }
    }

    private PaintModifier() {}

    public static Modifier paint(Modifier modifier, Painter painter, ColorFilter filter) {
        return modifier.then(Modifier.of(new Paint(painter, filter)));
    }
}
