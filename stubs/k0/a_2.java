package k0;

/** Stand-in for the UI toolkit's Painter: a() is its intrinsic size (a g0.f_2 value). */
public abstract class a_2 {
    public abstract long a();
}
