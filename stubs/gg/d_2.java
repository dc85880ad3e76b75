package gg;

/** Stand-in for the UI toolkit's empty-slot marker type. */
public final class d_2 {}
