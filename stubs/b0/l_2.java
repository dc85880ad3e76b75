package b0;

import java.util.ArrayList;

/** Stand-in for the UI toolkit's Modifier companion: b is the empty modifier. */
public final class l_2 {
    public static final o_2 b = new o_2(new ArrayList<>());

    private l_2() {}
}
