package l0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the UI toolkit's vector group component: the nodes it draws. */
public final class b_2 {
    public final List<Object> children = new ArrayList<>();
}
