package jj;

import pj.e_2;

/** Stand-in for kotlinx's renamed Dispatchers: a is the IO dispatcher. */
public final class M_2 {
    public static final e_2 a = new e_2();

    private M_2() {}
}
