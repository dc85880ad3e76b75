/*
 * Stores the query, model, page and size in its frame, yields once to other coroutines and returns
 * Unit; the stored arguments are not read again. A SearchContinuation passed back with the sign
 * bit of its label set resumes this call rather than starting another, and any failure delivered
 * to it is rethrown.
 */
package app.search;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.searchmodel.SearchModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Runs a search. Its work is not told: it yields once. */
public final class SearchRepository {
    public Object invoke(String query, SearchModel model, int page, int size, Continuation c) {
        SearchContinuation f = c instanceof SearchContinuation
                && (((SearchContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (SearchContinuation) c : new SearchContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.query = query;
            f.model = model;
            f.page = page;
            f.size = size;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return f.data = Unit.INSTANCE;
    }
}
