/*
 * Tests the login view models from Java. Suspend functions are run through BuildersKt.runBlocking
 * with Function2 lambdas whose second argument is the continuation. The tests cover the status
 * text on the login screen and result flows that throw on an error. They also cover a status flow
 * that updates state or shows a notice, screen changes that each set one field, and a set of
 * resume continuations that must re-enter their step after a real suspension.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;

import app.login.state.LoginState;
import app.state.ErrorState;
import app.state.SuccessState;
import app.status.StatusPayload;
import app.ui.LoginRenderer;
import app.util.SuspendSource;
import com.apptegy.app.main.activity.MainActivity;
import com.apptegy.auth.login.ui.LoginFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a fresh instance for each test method, so each test starts with its own view
     * model.
     */
    private final LoginViewModel vm = new LoginViewModel(app);

    /**
     * runBlocking blocks until the block finishes and rethrows any exception, which lets tests
     * catch flow failures directly.
     */
    private static Object run(Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static Object collect(Flow flow) throws InterruptedException {
        // Collects every value into a fresh list, and the list is the return value.
        return run((scope, c) -> FlowKt.toList(flow, new java.util.ArrayList<>(), (Continuation) c));
    }

    @Test
    public void theLoginScreenRendersItsState() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After setup the login fragment is the first fragment in the manager.
        LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.getViewModel().updateStatus("Signed in as a parent");
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = fragment.requireView().findViewById(com.apptegy.app.R.id.login_status);
        assertEquals("Signed in as a parent", status.getText().toString());
        // Rendering the current state directly leaves the same text the observer wrote.
        LoginRenderer.render(fragment, (LoginState) fragment.getViewModel().state.getValue());
        assertEquals("Signed in as a parent", status.getText().toString());
    }

    @Test
    public void anErrorEndsTheLoginResultsAndOtherResultsPass() throws InterruptedException {
        SuccessState ok = new SuccessState("token");
        // The same checks run against loginResults on the first pass and watchedResults on the
        // second.
        for (int watched = 0; watched < 2; watched++) {
            // The error sits between two successes, so the flow must stop at it and the trailing
            // success is never collected.
            Flow results = FlowKt.flowOf(ok, new ErrorState(Collections.emptyList()), ok);
            Flow checked = watched == 0 ? vm.loginResults(results) : vm.watchedResults(results);
            try {
                collect(checked);
                fail();
            } catch (IllegalStateException e) {
                // The thrown message is the login-failure string resource.
                assertEquals(app.getString(R.string.error_unable_to_login), e.getMessage());
            }
            Flow passing = FlowKt.flowOf(ok);
            // A flow without an error passes through unchanged.
            assertEquals(Arrays.asList(ok), collect(watched == 0 ? vm.loginResults(passing) : vm.watchedResults(passing)));
        }
    }

    @Test
    public void aStatusUpdatesOrShowsASnackbarBeforeItThrows() throws InterruptedException {
        // The error path needs a root view to show its notice on.
        vm.rootView = new View(app);
        collect(vm.statusResults(FlowKt.flowOf(new SuccessState(new StatusPayload())), "active"));
        // A success stores the status text passed alongside the flow.
        assertEquals("active", ((LoginState) vm.state.getValue()).status);
        assertNull(ShadowToast.getTextOfLatestToast());
        try {
            collect(vm.statusResults(FlowKt.flowOf(new ErrorState(new StatusPayload())), "other"));
            fail();
        } catch (IllegalStateException e) {
            assertEquals(app.getString(R.string.error_unable_to_load_status), e.getMessage());
        }
        // After the failure the latest message is snackbar_error.
        assertEquals(app.getString(com.apptegy.app.R.string.snackbar_error), ShadowToast.getTextOfLatestToast());
        // The failed call does not overwrite the status: it stays "active", not "other".
        assertEquals("active", ((LoginState) vm.state.getValue()).status);
    }

    @Test
    public void eachChangeReplacesOnlyItsField() {
        LoginScreenViewModel screen = new LoginScreenViewModel();
        // Each change sets only its own field, so after three updates the state holds all three
        // values.
        screen.update(new TitleChange("Welcome"));
        screen.update(new ThemeChange("dark"));
        screen.update(new LocaleChange(Locale.FRENCH));
        shadowOf(Looper.getMainLooper()).idle();
        UiState state = (UiState) screen.uiState.flow.getValue();
        assertEquals(Arrays.asList(Locale.FRENCH, "Welcome", "dark"), Arrays.asList(state.locale, state.title, state.theme));
    }

    @Test
    public void eachResumeFrameReentersItsStep() throws InterruptedException {
        // Each constructor builds a continuation frame from the step's source and the caller's
        // continuation.
        List<BiFunction<SuspendSource, Continuation, Continuation>> frames = Arrays.asList(
                AccountResumeContinuation::new, LocaleResumeContinuation::new, NotificationResumeContinuation::new,
                ProfileResumeContinuation::new, SessionResumeContinuation::new, SettingsResumeContinuation::new,
                SyncResumeContinuation::new, ThemeResumeContinuation::new, TokenResumeContinuation::new,
                SuspendStateContinuation::new, app.network.FetchContinuation::new);
        for (BiFunction<SuspendSource, Continuation, Continuation> frame : frames) {
            // Records the class of the continuation the step body receives.
            Class<?>[] used = new Class<?>[1];
            // The work moves to another dispatcher, so it suspends and its frame re-enters resume.
            SuspendSource step = new SuspendSource((argument, c) -> {
                used[0] = c.getClass();
                // withContext to the Default dispatcher makes the body suspend, so the result
                // comes back through the frame.
                return BuildersKt.withContext(Dispatchers.getDefault(), (scope, c2) -> "done " + argument, (Continuation) c);
            }, frame);
            assertEquals("done x", run((scope, c) -> step.resume("x", (Continuation) c)));
            // A fresh frame is built only for its class, so the body must have received the frame
            // type under test.
            assertSame(frame.apply(step, null).getClass(), used[0]);
        }
    }
}
