package query;

/** A query for one page of results. */
public final class PageQuery {
}
