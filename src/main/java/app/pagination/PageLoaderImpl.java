package app.pagination;

/** The loader PagingFunction runs: PageLoader's own load. */
public final class PageLoaderImpl extends PageLoader {
}
