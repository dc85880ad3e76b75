package json.tree;

/** Stand-in for a renamed container stack used while reading a JSON tree: its top and size. */
public final class ContainerStack {
    public int top;
    public int size;

    public ContainerStack(int top, int size) {
        this.top = top;
        this.size = size;
    }
}
