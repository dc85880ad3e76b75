package toolkit.modifier;

/** Stand-in for the UI toolkit's size modifier: size(modifier, dp) appends a Size element. */
public final class SizeModifier {
    public static final class Size {
        public final float dp;

        Size(float dp) {
            this.dp = dp;
        }
    }

    private SizeModifier() {}

    public static Modifier size(Modifier modifier, float dp) {
        return modifier.then(Modifier.of(new Size(dp)));
    }
}
