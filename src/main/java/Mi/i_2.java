package Mi;

import kotlin.jvm.functions.Function2;

/**
 * Keyed container that supports removal, lookup, folding and combining.
 */
public interface i_2 {
    i_2 a0(h_2 key);

    g_2 k0(h_2 key);

    Object r0(Object initial, Function2 operation);

    i_2 z0(i_2 other);
}
