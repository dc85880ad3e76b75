package l0;

/**
 * Stand-in for the UI toolkit's VectorPainter over a group: d holds its size (the intrinsic size
 * getIntrinsicSize() reports), e its auto-mirror flag, f its vector component.
 */
public final class y_2 extends toolkit.graphics.Painter {
    public final b_2 group;
    public final toolkit.runtime.MutableState d = new toolkit.runtime.MutableState(new toolkit.graphics.Size(0L));
    public final toolkit.runtime.MutableState e = new toolkit.runtime.MutableState(false);
    public final u_2 f = new u_2();

    public y_2(b_2 group) {
        this.group = group;
    }

    @Override
    public long getIntrinsicSize() {
        return ((toolkit.graphics.Size) d.getValue()).value;
    }
}
