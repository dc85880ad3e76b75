package app.search;

import app.searchmodel.SearchModel;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Runs a search. The files tell only its arguments: it gives way once to other coroutines and finishes. */
public final class SearchRepository {
    public Object invoke(String query, SearchModel model, int page, int size, Continuation c) {
        SearchContinuation f;
        if (c instanceof SearchContinuation && (((SearchContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (SearchContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new SearchContinuation(this, c);
        }
        if (f.label == 0) {
            f.query = query;
            f.model = model;
            f.page = page;
            f.size = size;
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f.data = Unit.INSTANCE;
    }
}
