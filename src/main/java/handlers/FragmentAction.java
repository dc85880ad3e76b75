package handlers;

import app.network.PagingData;

import com.apptegy.forms.ui.RoomsFormsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A fragment's callback, chosen by id: 2 hands the forms screen's paged form responses to its adapter. */
public final class FragmentAction implements Function1<Object, Unit> {
    private final int id;
    private final Object fragment;

    public FragmentAction(int id, Object fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // Only id 2 acts, and it needs a RoomsFormsFragment and a PagingData value or the cast
        // throws; other ids just return Unit.
        switch (id) {
            case 2:
                ((RoomsFormsFragment) fragment).getAdapterForms().submitData((PagingData) value);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
