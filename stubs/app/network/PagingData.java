package app.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the renamed paging library's PagingData (the paging library is not served here): one
 * loaded list of items, or the error its load ended with.
 */
public final class PagingData {
    public final List<Object> items;
    public final Throwable error;

    public PagingData(List<?> items, Throwable error) {
        this.items = Collections.unmodifiableList(new ArrayList<Object>(items));
        this.error = error;
    }
}
