package Fd;

/** Stand-in for a renamed JSON object node. */
public final class v_2 extends f_2 {
    public v_2(m_2 factory) {
        super(factory);
    }
}
