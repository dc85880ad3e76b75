package toolkit.graphics;

/** Stand-in for the UI toolkit's Painter: getIntrinsicSize() is its intrinsic size (a Size value). */
public abstract class Painter {
    public abstract long getIntrinsicSize();
}
