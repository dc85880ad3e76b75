package Fd;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a renamed JSON container node: its factory and the values put in it. */
public abstract class f_2 extends rd.m_2 {
    public final m_2 factory;
    public final List<Object> items = new ArrayList<>();

    protected f_2(m_2 factory) {
        this.factory = factory;
    }
}
