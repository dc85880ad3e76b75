/*
 * Robolectric tests of MainActivity startup and screen navigation. starts emits an organization
 * into the view model and idles the main looper so collectors run. It then checks the header and
 * the initial login screen, and prints every TextView's text depth first. navigatesToEveryScreen
 * drives the dialog and snackbar lambdas, which switch screens, then calls navigate for each id in
 * SCREENS and checks that the screen's fragment is added.
 */
package com.apptegy.app.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.state.ShowDialogLambda;
import app.main.state.ShowSnackbarLambda;
import com.apptegy.app.R;
import com.apptegy.auth.login.ui.LoginFragment;
import com.apptegy.materials.documents.ui.DocumentPreviewFragment;
import databinding.MainActivityBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import organization.Organization;
import organization.OrganizationState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start (run alone, it prints what the screen shows) and navigation to every screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final Continuation<Object> DONE = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        // Results are dropped, because the lambdas are invoked only for the navigation they cause.
        public void resumeWith(Object result) {}
    };

    @Test
    public void starts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getViewModel().organizationState.tryEmit(new OrganizationState(new Organization("Riverside Schools")));
        // Without idling, the emission would not reach the header before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityBinding binding = (MainActivityBinding) activity.getBinding();
        assertEquals("Riverside Schools", binding.header.root.getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.screen_container) instanceof LoginFragment);
        StringBuilder shown = new StringBuilder();
        texts(binding.root, shown);
        System.out.println("MainActivity shows:\n" + shown);
    }

    private static void texts(View view, StringBuilder out) {
        // TextViews are leaves here. ViewGroups are walked child by child, and other views add
        // nothing.
        if (view instanceof TextView) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void navigatesToEveryScreen() {
        assertEquals(2131362913, R.id.screen_attachments);
        assertEquals(2131362673, R.id.screen_login);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment first = shown(activity, R.id.screen_login);
        // The dialog lambda should switch to attachments, and the snackbar lambda back to login
        // with a new fragment instance.
        new ShowDialogLambda(activity, null).invoke(null, DONE);
        shown(activity, R.id.screen_attachments);
        new ShowSnackbarLambda(activity, null).invoke(null, DONE);
        assertNotSame(first, shown(activity, R.id.screen_login));
        // Every screen of the app is reachable through navigate (with the arguments two of them need).
        Bundle args = DocumentPreviewFragment.Companion.arguments("Notes", "http://localhost/notes.pdf");
        // One bundle serves every screen: it holds the preview's arguments plus a documentId.
        args.putString("documentId", "1");
        // The count guards the loop, since a screen added to or dropped from SCREENS changes it.
        assertEquals(12, MainActivity.SCREENS.size());
        for (int id : MainActivity.SCREENS.keySet()) {
            activity.navigate(id, args);
            shown(activity, id);
        }
    }

    private static Fragment shown(MainActivity activity, int id) {
        // Idling runs pending fragment transactions, so the lookup sees the latest screen.
        shadowOf(Looper.getMainLooper()).idle();
        // Screens are found by tag, which is the fragment class name stored in SCREENS.
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS.get(id).getName());
        assertTrue(screen != null && screen.isAdded());
        return screen;
    }
}
