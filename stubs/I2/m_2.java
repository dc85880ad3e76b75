package I2;

import app.network.n1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for the renamed paging library's PagingData transforms: e is filter. */
public final class m_2 {
    private m_2() {}

    public static n1_2 e(n1_2 data, Function1<Object, Boolean> predicate) {
        List<Object> kept = new ArrayList<>();
        for (Object item : data.items) {
            if (predicate.invoke(item)) {
                kept.add(item);
            }
        }
        return new n1_2(kept, data.error);
    }
}
