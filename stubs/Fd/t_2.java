package Fd;

/** Stand-in for a renamed JSON null node: H is its single instance. */
public final class t_2 extends rd.m_2 {
    public static final t_2 H = new t_2();

    private t_2() {}
}
