package app.network;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the renamed paging library's PagingDataAdapter, a RecyclerView adapter: submitData
 * takes a PagingData, loadStateFlow is the load state flow, getItemCount the item count and snapshot
 * a copy of the items.
 */
public abstract class PagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> items = new ArrayList<>();
    public final MutableStateFlow<LoadState> loadStateFlow = StateFlowKt.MutableStateFlow(new LoadState(true, null));

    @SuppressWarnings("unchecked")
    public void submitData(PagingData data) {
        items.clear();
        for (Object item : data.items) {
            items.add((T) item);
        }
        notifyDataSetChanged();
        loadStateFlow.setValue(new LoadState(false, data.error));
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }
}
