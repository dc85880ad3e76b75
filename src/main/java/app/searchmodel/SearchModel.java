package app.searchmodel;

/** The model a search runs over. */
public final class SearchModel {
}
