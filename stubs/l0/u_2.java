package l0;

/** Stand-in for the UI toolkit's vector component: its colour filter (g), viewport size (i) and name (c). */
public final class u_2 {
    public final P.j0_2 g = new P.j0_2(null);
    public final P.j0_2 i = new P.j0_2(new g0.f_2(0L));
    public Object c;
}
