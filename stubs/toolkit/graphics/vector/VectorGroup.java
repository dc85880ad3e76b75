package toolkit.graphics.vector;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the UI toolkit's vector group component: the nodes it draws. */
public final class VectorGroup {
    public final List<Object> children = new ArrayList<>();
}
