package P;

import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's recompose scope: d is the block that composes the group again. */
public final class A0_2 {
    public Function2 d;
}
