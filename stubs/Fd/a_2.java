package Fd;

/** Stand-in for a renamed JSON array node. */
public final class a_2 extends f_2 {
    public a_2(m_2 factory) {
        super(factory);
    }
}
