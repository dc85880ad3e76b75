package b0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the UI toolkit's Modifier: an ordered chain of elements; a(other) appends other. */
public class o_2 {
    public final List<Object> elements;

    public o_2(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public static o_2 of(Object element) {
        List<Object> list = new ArrayList<>();
        list.add(element);
        return new o_2(list);
    }

    public o_2 a(o_2 other) {
        List<Object> list = new ArrayList<>(elements);
        list.addAll(other.elements);
        return new o_2(list);
    }
}
