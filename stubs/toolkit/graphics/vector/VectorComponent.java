package toolkit.graphics.vector;

import toolkit.graphics.Size;
import toolkit.runtime.MutableState;

/** Stand-in for the UI toolkit's vector component: its colour filter, viewport size and name. */
public final class VectorComponent {
    public final MutableState colorFilter = new MutableState(null);
    public final MutableState viewportSize = new MutableState(new Size(0L));
    public Object name;
}
