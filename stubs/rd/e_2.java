package rd;

/** Stand-in for a renamed deserialization config: U is its node factory. */
public final class e_2 {
    public final Fd.m_2 U;

    public e_2(Fd.m_2 factory) {
        this.U = factory;
    }
}
