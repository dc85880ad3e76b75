package toolkit.graphics.vector;

import toolkit.graphics.Painter;
import toolkit.graphics.Size;
import toolkit.runtime.MutableState;

/**
 * Stand-in for the UI toolkit's VectorPainter over a group: size holds its size (the intrinsic
 * size getIntrinsicSize() reports), autoMirror its auto-mirror flag, vector its vector component.
 */
public final class VectorPainter extends Painter {
    public final VectorGroup group;
    public final MutableState size = new MutableState(new Size(0L));
    public final MutableState autoMirror = new MutableState(false);
    public final VectorComponent vector = new VectorComponent();

    public VectorPainter(VectorGroup group) {
        this.group = group;
    }

    @Override
    public long getIntrinsicSize() {
        return ((Size) size.getValue()).value;
    }
}
