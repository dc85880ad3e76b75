package app.pagination;

/** The loader PagingFunction runs: OrderedListLoader's own load. */
public final class OrderedListLoaderImpl extends OrderedListLoader {
}
