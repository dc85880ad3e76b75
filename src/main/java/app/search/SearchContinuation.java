/*
 * Holds a suspended SearchRepository call's state: an untyped value, a Long id, the query string,
 * a SearchModel, page and size ints, and the label. On resume it stores the result and re-enters
 * the repository's invoke with itself.
 */
package app.search;

import app.searchmodel.SearchModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public Object data;
    public Long id;
    public String query;
    public SearchModel model;
    public int page;
    public int size;
    public Object result;
    public int label;
    public final SearchRepository repository;

    public SearchContinuation(SearchRepository searchRepository, Continuation continuation) {
        super(continuation);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // For example, label 1 is -2147483647 here after the OR above.
        return this.repository.invoke(null, null, 0, 0, this);
    }
}
