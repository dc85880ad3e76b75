/*
 * Tests MainViewModel. A session emission resolves a destination from the stored arguments and
 * publishes it to destinationData and the state's items, and a signed-out update adds the login
 * destination. RemoveItemLambda removes the first equal item. Each IndexedFlow mode passes one
 * state field through, and load returns the items as links.
 */
package app.main.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.apptegy.app.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.YieldKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import model.LoadResult;
import navigation.DestinationResolver;
import organization.SessionUpdate;
import session.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainStateTest {
    private final MainViewModel vm = new MainViewModel();
    private final Session session = new Session(true);
    private final Destination a = new Destination(1, null);
    /**
     * a and b differ only in screen id. Destinations are compared by equality, since the tests
     * build expected values anew.
     */
    private final Destination b = new Destination(2, null);

    private static Object run(Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private List<Object> published() {
        List<Object> seen = new ArrayList<>();
        // observeForever keeps the observer active without a lifecycle owner, and the list records
        // each published value in order.
        vm.destinationData.observeForever(seen::add);
        return seen;
    }

    @Test
    public void resolvesAndAppliesTheDestinationOfASession() {
        Bundle args = new Bundle();
        // Screen 7 in the arguments is resolved into a destination that carries the same bundle.
        args.putInt(DestinationResolver.SCREEN, 7);
        vm.arguments = args;
        List<Object> seen = published();
        vm.sessions.tryEmit(session);
        shadowOf(Looper.getMainLooper()).idle();
        Destination expected = new Destination(7, args);
        assertEquals(Arrays.asList(expected), seen);
        assertEquals(Arrays.asList(expected), ((MainState) vm.getState().getValue()).items);

        // A signed-out session publishes the login destination second and grows items to 2.
        vm.sessionUpdates.tryEmit(new SessionUpdate(new Session(false)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Destination(R.id.screen_login, null), seen.get(1));
        assertEquals(2, ((MainState) vm.getState().getValue()).items.size());
    }

    @Test
    public void publishesNoDestinationWhenNoneResolves() {
        // With no arguments set, null is published once and items stays empty.
        List<Object> seen = published();
        vm.sessions.tryEmit(session);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        assertNull(seen.get(0));
        assertEquals(0, ((MainState) vm.getState().getValue()).items.size());
    }

    @Test
    public void removesTheFirstEqualItemAndKeepsTheOtherFields() {
        vm.getState().setValue(new MainState(true, false, true, false, session, true, Arrays.asList(a, b, a)));
        // The list is a, b, a and an equal copy of a is removed. Only the first match goes,
        // leaving b, a.
        new RemoveItemLambda(vm, new Destination(1, null), null).invoke(null, null);
        MainState s = (MainState) vm.getState().getValue();
        assertEquals(Arrays.asList(b, a), s.items);
        assertEquals(Arrays.asList(true, false, true, false, session, true),
                Arrays.asList(s.loading, s.signedIn, s.headerVisible, s.navigationVisible, s.session, s.offline));
    }

    @Test
    public void passesEachFieldThroughItsModeAndLoadsThroughTheFrames() throws InterruptedException {
        List<Destination> items = Arrays.asList(a, b);
        MainState state = new MainState(true, false, true, false, session, true, items);
        vm.getState().setValue(state);
        // Fields are listed in constructor order. Modes 0 to 6 each select one field and mode 7
        // also yields the items list, hence min(mode, 6). assertSame requires the very object.
        Object[] fields = {true, false, true, false, session, true, items};
        for (int mode = 0; mode <= 7; mode++) {
            List<Object> seen = new ArrayList<>();
            // The downstream suspends, so each mode's frame resumes the emit.
            FlowCollector collector = (value, c) -> { seen.add(value); return YieldKt.yield(c); };
            IndexedFlow flow = new IndexedFlow(FlowKt.flowOf(state), vm, mode);
            run((scope, c) -> flow.collect(collector, (Continuation) c));
            assertSame(fields[Math.min(mode, 6)], seen.get(0));
        }
        // load returns the state's items as the links of its LoadResult.
        LoadResult loaded = (LoadResult) run((scope, c) -> vm.load((Continuation) c));
        assertEquals(items, loaded.links);
    }
}
