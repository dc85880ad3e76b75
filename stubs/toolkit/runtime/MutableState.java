package toolkit.runtime;

/** Stand-in for a renamed UI-toolkit mutable state holder: one observable value. */
public class MutableState {
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * A write here notifies no reader, unlike the toolkit's state.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
