package app.pagination;

/** The loader PagingFunction runs: ListLoader's own load. */
public final class ListLoaderImpl extends ListLoader {
}
