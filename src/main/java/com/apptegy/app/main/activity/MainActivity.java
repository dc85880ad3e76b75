/*
 * onCreate builds the layout, gets the MainViewModel, passes it the intent extras and then watches
 * two streams. organizationState is handled by SetOrganizationAliasLambda for as long as the
 * lifecycle scope lives. destinationData supplies a screen id and arguments that go to navigate.
 * navigate looks the screen up in SCREENS, creates it through the fragment factory and either
 * shows it as a dialog or swaps it into the screen container. On first creation the first
 * registered screen is opened.
 */
package com.apptegy.app.main.activity;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import app.main.state.MainViewModel;
import app.main.state.SetOrganizationAliasLambda;
import com.apptegy.app.R;
import com.apptegy.auth.login.ui.LoginFragment;
import databinding.MainActivityBinding;
import kotlinx.coroutines.flow.FlowKt;

/** The app's start: the header and the screen container, with navigation between the screens. */
public class MainActivity extends FragmentActivity {
    /** Every screen of the app, by its id; the first one is shown at start. */
    public static final Map<Integer, Class<? extends Fragment>> SCREENS = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps this insertion order, so the login screen, put first, is the start
        // screen; moving another entry above it changes what opens at start.
        SCREENS.put(R.id.screen_login, LoginFragment.class);
        SCREENS.put(R.id.screen_messages_list, com.apptegy.chat.ui.MessagesListFragment.class);
        SCREENS.put(R.id.screen_messages_thread, com.apptegy.chat.ui.MessagesThreadFragment.class);
        SCREENS.put(R.id.screen_documents, com.apptegy.materials.documents.ui.DocumentsFragment.class);
        SCREENS.put(R.id.screen_document_details, com.apptegy.materials.documents.ui.DocumentDetailsFragment.class);
        SCREENS.put(R.id.screen_document_preview, com.apptegy.materials.documents.ui.DocumentPreviewFragment.class);
        SCREENS.put(R.id.screen_attachments, com.apptegy.attachments.AttachmentsBottomSheetDialog.class);
        SCREENS.put(R.id.screen_rooms_forms, com.apptegy.forms.ui.RoomsFormsFragment.class);
        SCREENS.put(R.id.screen_rooms_pending_forms, com.apptegy.forms.ui.RoomsPendingFormsFragment.class);
        SCREENS.put(R.id.screen_rooms_complete_forms, com.apptegy.forms.ui.RoomsCompleteFormsFragment.class);
        SCREENS.put(R.id.screen_notification_center, com.apptegy.notification.center.ui.NotificationCenterFragment.class);
        SCREENS.put(R.id.screen_announcements,
                com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment.class);
    }

    private MainActivityBinding binding;
    private MainViewModel viewModel;

    public Object getBinding() {
        return binding;
    }

    public MainViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The provider returns the same MainViewModel across configuration changes, so its state
        // outlives this activity instance.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.arguments = getIntent().getExtras();
        FlowKt.launchIn(FlowKt.onEach(viewModel.organizationState, new SetOrganizationAliasLambda(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
        // Observing with the activity as owner delivers destinations only while it is started; a
        // null destination is skipped.
        viewModel.destinationData.observe(this, destination -> {
            if (destination != null) {
                navigate(destination.screenId, destination.arguments);
            }
        });
        // After a recreation the fragment manager restores the screen that was shown, so
        // navigating again here would replace it.
        if (savedInstanceState == null && !SCREENS.isEmpty()) {
            navigate(SCREENS.keySet().iterator().next(), null);
        }
    }

    /** Shows the screen registered under id; a dialog screen opens over the current one. */
    public void navigate(int id, Bundle args) {
        Class<? extends Fragment> screen = SCREENS.get(id);
        if (screen == null) {
            throw new IllegalArgumentException("No screen has the id " + id);
        }
        // The factory creates the fragment by class name, so each registered screen needs a
        // constructor that the factory can call.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), screen.getName());
        fragment.setArguments(args);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(getSupportFragmentManager(), screen.getName());
        } else {
            // commitNow attaches the screen before navigate returns, and the replaced screen is
            // not kept on a back stack.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.screen_container, fragment, screen.getName())
                    .commitNow();
        }
    }
}
