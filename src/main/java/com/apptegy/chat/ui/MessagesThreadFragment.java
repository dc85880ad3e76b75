/*
 * Shows one message thread. It stores the thread id on the activity-scoped ChatViewModel and marks
 * the thread read each time its view is created. Its attach button lets the user pick any file,
 * whose URI is handed to OpenAttachmentStream. Because the view model belongs to the activity, the
 * id set here stays on it after this screen closes.
 */
package com.apptegy.chat.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.chat.coroutines.ChatViewModel;
import app.chat.coroutines.OpenAttachmentStream;

import com.apptegy.app.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** A message thread: marks it read when shown, and takes a picked file as an attachment. */
public class MessagesThreadFragment extends Fragment {
    /** Argument: the id of the thread shown. */
    public static final String ARG_THREAD_ID = "thread_id";

    /**
     * Registered at construction, as registerForActivityResult requires; GetContent passes null to
     * onAttachmentPicked when the pick is cancelled.
     */
    private final ActivityResultLauncher<String> picker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onAttachmentPicked);

    public ChatViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(ChatViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.chat_messages_thread, container, false);
        // Any file type can be picked.
        root.findViewById(R.id.chat_attach_button).setOnClickListener(v -> picker.launch("*/*"));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ChatViewModel viewModel = getViewModel();
        // Null when the fragment has no arguments or no thread_id.
        viewModel.threadId = getArguments() == null ? null : getArguments().getString(ARG_THREAD_ID);
        // Passes the coroutine's continuation straight to updateReadState, so the launched
        // coroutine runs just that one suspend call.
        Function2<Object, Object, Object> markRead = (scope, continuation) ->
                viewModel.updateReadState((Continuation) continuation);
        // Launched in the view's scope, so marking read runs once per view creation and is
        // cancelled if the view is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, markRead);
    }

    /** The picker's answer: a picked file is read as an attachment; a cancelled pick gives null. */
    public void onAttachmentPicked(Uri uri) {
        if (uri != null) {
            // Uses the fragment's own scope, not the view's, so reading the attachment continues
            // if the view is destroyed while the fragment lives.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new OpenAttachmentStream(this, uri, null));
        }
    }
}
