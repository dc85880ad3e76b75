package toolkit.modifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the UI toolkit's Modifier: an ordered chain of elements; then(other) appends other. */
public class Modifier {
    public final List<Object> elements;

    public Modifier(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public static Modifier of(Object element) {
        List<Object> list = new ArrayList<>();
        list.add(element);
        return new Modifier(list);
    }

    public Modifier then(Modifier other) {
        List<Object> list = new ArrayList<>(elements);
        list.addAll(other.elements);
        return new Modifier(list);
    }
}
