package app.cache.pages;

/** Stand-in for a renamed library type: the page a cache page loader keeps. */
public interface CachedPage {
}
