package hd;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a renamed lifecycle helper: D is the viewModelScope of a ViewModel. */
public final class h0_2 {
    private h0_2() {}

    public static CoroutineScope D(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
