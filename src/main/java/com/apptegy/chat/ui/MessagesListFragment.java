/*
 * Inflates the messages list binding and passes each title from the activity's shared
 * ChatViewModel to a ShowTitleCollector bound to this fragment, for as long as the view lives. The
 * binding is held only between onCreateView and onDestroyView.
 */
package com.apptegy.chat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.chat.coroutines.ChatViewModel;
import app.chat.coroutines.ShowTitleCollector;
import app.chat.databinding.MessagesListBinding;

import kotlinx.coroutines.flow.FlowKt;

/** The messages list screen: shows the title the chat view model gives. */
public class MessagesListFragment extends Fragment {
    private MessagesListBinding binding;

    /**
     * Null before onCreateView and after onDestroyView.
     */
    public Object getBinding() {
        return binding;
    }

    public ChatViewModel getViewModel() {
        // Scoped to the activity, so each call makes a new provider but gets the same
        // ChatViewModel that MessagesThreadFragment uses.
        return new ViewModelProvider(requireActivity()).get(ChatViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MessagesListBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Collects in the view's lifecycle scope, so collection ends when the view is destroyed.
        FlowKt.launchIn(FlowKt.onEach(getViewModel().title, new ShowTitleCollector(this, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment keeps no views while it has no view.
        binding = null;
    }
}
