package P;

/** Stand-in for the UI toolkit's Composer companion: H is the marker of an empty slot. */
public final class m_2 {
    public static final gg.d_2 H = new gg.d_2();

    private m_2() {}
}
