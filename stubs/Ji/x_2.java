package Ji;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for renamed Kotlin collection helpers: z1 is toMutableList, y1 is toList. */
public final class x_2 {
    private x_2() {}

    public static ArrayList z1(Collection items) {
        return new ArrayList(items);
    }

    public static List y1(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
