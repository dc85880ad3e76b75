package app.network;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the renamed paging library's PagingDataAdapter, a RecyclerView adapter: u submits a
 * PagingData (n1_2), f is the load state flow, a the item count and t a snapshot of the items.
 */
public abstract class PagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> items = new ArrayList<>();
    public final MutableStateFlow<y_2> f = StateFlowKt.MutableStateFlow(new y_2(true, null));

    @SuppressWarnings("unchecked")
    public void u(n1_2 data) {
        items.clear();
        for (Object item : data.items) {
            items.add((T) item);
        }
        notifyDataSetChanged();
        f.setValue(new y_2(false, data.error));
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int a() {
        return getItemCount();
    }

    public List<T> t() {
        return new ArrayList<>(items);
    }
}
