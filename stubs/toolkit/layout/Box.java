package toolkit.layout;

import toolkit.modifier.Modifier;
import toolkit.runtime.ComposerImpl;

/** Stand-in for the UI toolkit's layout box: emit(modifier, composer, changed) emits a node. */
public final class Box {
    private Box() {}

    /**
     * This only records the modifier; nothing is laid out or drawn.
     */
    public static void emit(Modifier modifier, ComposerImpl composer, int changed) {
        composer.nodes.add(modifier);
    }
}
