package P;

/** Stand-in for a renamed UI-toolkit mutable state holder: one observable value. */
public class j0_2 {
    private Object value;

    public j0_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
