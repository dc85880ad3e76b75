package Fd;

/** Stand-in for a renamed JSON node factory. */
public final class m_2 {}
