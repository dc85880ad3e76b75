package l0;

import java.util.List;

/**
 * Stand-in for the UI toolkit's ImageVector: a name, default width and height (dp), viewport
 * width and height, root nodes, tint colour and blend mode, auto-mirror and generation id.
 */
public final class e_2 {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final List<Object> f;
    public final long g;
    public final int h;
    public final boolean i;
    public final int j;

    public e_2(String a, float b, float c, float d, float e, List<Object> f, long g, int h, boolean i, int j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
