/*
 * Robolectric tests drive the chat screens through MainActivity and read results from the
 * ChatViewModel held in the activity's ViewModelProvider. The UI tests follow one pattern:
 * navigate to a screen, change model state or call a fragment hook, then idle the main looper so
 * queued collection and posted work run before the assertions. The later tests call openMessage
 * with one-value flows to see which event and loading flag each result kind leaves. The last test
 * steps updateReadState through a suspension with a hand-built continuation.
 */
package app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.chat.coroutines.ChatViewModel;
import app.chat.coroutines.DismissEvent;
import app.chat.coroutines.OpenMessageEvent;
import app.chat.data.ChatManager;
import app.network.Section;
import app.result.DataResult;
import app.result.ErrorResult;
import app.result.SuccessResult;

import com.apptegy.app.R;
import com.apptegy.app.main.activity.MainActivity;
import com.apptegy.chat.ui.MessagesThreadFragment;
import com.apptegy.chat.ui.models.MessageUI;

import java.io.ByteArrayInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    private MainActivity activity;
    private ChatViewModel viewModel;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached and lifecycle-bound observers are active before any test acts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The model comes from the activity's store, so this is the same instance any other
        // activity-scoped lookup returns.
        viewModel = new ViewModelProvider(activity).get(ChatViewModel.class);
    }

    @Test
    public void listShowsEachCollectedTitle() {
        activity.navigate(R.id.screen_messages_list, null);
        viewModel.title.tryEmit("Room 5");
        // Idling runs the queued main-looper work, so the collected title reaches the TextView
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = activity.findViewById(R.id.chat_title_text);
        assertEquals("Room 5", title.getText().toString());
        // A second emission checks that the screen keeps collecting rather than reading the first
        // value once.
        viewModel.title.tryEmit("Room 6");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Room 6", title.getText().toString());
    }

    @Test
    public void openingAThreadMarksItRead() {
        Bundle args = new Bundle();
        // The thread id travels in the navigation arguments under the fragment's own key.
        args.putString(MessagesThreadFragment.ARG_THREAD_ID, "t1");
        activity.navigate(R.id.screen_messages_thread, args);
        shadowOf(Looper.getMainLooper()).idle();
        // No explicit read action is taken, so a non-null readAt shows that opening the thread and
        // idling is enough to record the read.
        assertNotNull(viewModel.manager.readAt("t1"));
    }

    @Test
    public void pickedAttachmentIsReadClosedAndKept() {
        activity.navigate(R.id.screen_messages_thread, null);
        Uri uri = Uri.parse("content://files/note.txt");
        // A one-element array lets the anonymous stream below set the flag, because Java inner
        // classes may capture only effectively final locals.
        boolean[] closed = {false};
        // After registration, the shadow content resolver returns this stream when the uri is
        // opened.
        shadowOf(activity.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(new byte[] {1, 2, 3}) {
                    @Override
                    public void close() {
                        closed[0] = true;
                    }
                });
        // The fragment is found by the tag it was added under, its class name.
        MessagesThreadFragment fragment = (MessagesThreadFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MessagesThreadFragment.class.getName());
        fragment.onAttachmentPicked(uri);
        shadowOf(Looper.getMainLooper()).idle();
        // The attachment value is a pair of the picked uri and the bytes read from it.
        assertEquals(uri, viewModel.attachment.getValue().getFirst());
        assertArrayEquals(new byte[] {1, 2, 3}, viewModel.attachment.getValue().getSecond());
        // Reading alone is not enough: the stream must also be closed.
        assertTrue(closed[0]);
    }

    @Test
    public void loadedMessageOpensAndFailedOneDismisses() {
        // A success result leads to an OpenMessageEvent with the message id on messageEvent and
        // clears isLoading.
        viewModel.openMessage(new MessageUI("m1"), FlowKt.flowOf(new SuccessResult("body")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("m1", ((OpenMessageEvent) viewModel.messageEvent.getValue()).messageId);
        assertEquals(Boolean.FALSE, viewModel.isLoading.getValue());

        // The String-id overload is used here, and an error result publishes the DismissEvent
        // singleton on messageIdEvent, a different field from the success case.
        viewModel.openMessage("m2", FlowKt.flowOf(new ErrorResult(new RuntimeException("gone"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(DismissEvent.INSTANCE, viewModel.messageIdEvent.getValue());
        assertEquals(Boolean.FALSE, viewModel.isLoading.getValue());
    }

    @Test
    public void otherResultSendsNothingAndKeepsLoading() {
        // A DataResult that is neither success nor error publishes no event and leaves isLoading
        // TRUE, so only those two result kinds clear the flag.
        viewModel.openMessage(new MessageUI("m3"), FlowKt.flowOf(new DataResult() {}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, viewModel.messageEvent.getValue());
        assertEquals(Boolean.TRUE, viewModel.isLoading.getValue());
    }

    @Test
    public void readStateResumesWhereItSuspended() {
        Continuation[] pending = {null};
        long[] readAt = {0};
        // The fake manager returns COROUTINE_SUSPENDED, the marker that tells the calling state
        // machine this call has suspended and will resume later.
        ChatViewModel model = new ChatViewModel(new ChatManager() {
            @Override
            public Object markRead(Section section, String key, long timestamp, Continuation continuation) {
                // If resuming re-entered markRead, this check would fail, so the test shows
                // markRead runs once per call.
                assertEquals(null, pending[0]);
                pending[0] = continuation;
                readAt[0] = timestamp;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        });
        Object[] done = {null};
        // The suspend function is called directly from Java with a hand-written continuation. The
        // return value is either the suspend marker or the finished result.
        Object first = model.updateReadState(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                // With an empty context there is no dispatcher, so resumeWith runs synchronously
                // on the thread that resumes.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                done[0] = result;
            }
        });
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, first);
        assertTrue(readAt[0] > 0);
        // Resuming the stored continuation re-enters the updateReadState frame, which finishes and
        // passes Unit to the outer continuation.
        pending[0].resumeWith(Unit.INSTANCE);
        assertSame(Unit.INSTANCE, done[0]);
    }
}
