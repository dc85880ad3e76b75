package app.model;

/** Parameters of a data load. */
public final class LoadParams {
}
