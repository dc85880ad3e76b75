package app.network;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for the renamed paging library's PagingData transforms: filter. */
public final class PagingDataTransforms {
    private PagingDataTransforms() {}

    /**
     * Filters at once; the library's filter runs as pages load.
     */
    public static PagingData filter(PagingData data, Function1<Object, Boolean> predicate) {
        List<Object> kept = new ArrayList<>();
        for (Object item : data.items) {
            if (predicate.invoke(item)) {
                kept.add(item);
            }
        }
        return new PagingData(kept, data.error);
    }
}
