package model;

import java.util.List;

/** What MainViewModel.load gathers: the links of the main state. */
public final class LoadResult {
    /**
     * A raw, public, mutable List, so element types are not checked at compile time.
     */
    public List links;
}
