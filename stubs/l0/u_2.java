package l0;

/** Stand-in for the UI toolkit's vector component: its colour filter (g), viewport size (i) and name (c). */
public final class u_2 {
    public final toolkit.runtime.MutableState g = new toolkit.runtime.MutableState(null);
    public final toolkit.runtime.MutableState i = new toolkit.runtime.MutableState(new toolkit.graphics.Size(0L));
    public Object c;
}
