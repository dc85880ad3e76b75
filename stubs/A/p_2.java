package A;

/** Stand-in for the UI toolkit's layout box: a(modifier, composer, changed) emits a node. */
public final class p_2 {
    private p_2() {}

    public static void a(b0.o_2 modifier, toolkit.runtime.ComposerImpl composer, int changed) {
        composer.nodes.add(modifier);
    }
}
