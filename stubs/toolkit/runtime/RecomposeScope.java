package toolkit.runtime;

import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's recompose scope: block composes the group again. */
public final class RecomposeScope {
    public Function2 block;
}
