/*
 * Drives drag, fetch and dialog helpers the way a coroutine caller would, passing continuations by
 * hand. done records each result in order. suspending acts as a block that suspends: it keeps its
 * continuation and returns COROUTINE_SUSPENDED. The test can then resume it and check that the
 * outer frame completes and hands the value on.
 */
package app.ui.compose;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import toolkit.gesture.DragEvent;
import toolkit.gesture.MutatePriority;
import toolkit.runtime.CollectReceiver;

public class DragInputTest {
    final List<Object> results = new ArrayList<>();
    final Continuation<Object> done = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { results.add(result); }
    };
    Continuation<Object> suspended;
    final Function2<Object, Object, Object> suspending = (receiver, cont) -> {
        suspended = (Continuation<Object>) cont;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    };

    @Test
    public void userInputDragsStateAndFlingLaunchesWithVelocity() {
        DragState state = new DragState();
        // A drag of 4 completes without suspending and returns Unit. It leaves offset at 4 with
        // UserInput priority.
        assertSame(Unit.INSTANCE, new UserInputObserver(state).onDrag(new DragEvent(4f), done));
        assertEquals(4f, state.offset, 0f);
        assertSame(MutatePriority.UserInput, state.priority);
        Object scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        assertSame(Unit.INSTANCE, new DragFlingLambda(state, null).invoke(scope, 2.5f, done));
        assertEquals(2.5f, state.velocity, 0f);
        assertSame(Unit.INSTANCE, new CollectLambda(2, null).invoke(new CollectReceiver() {}, done));
        assertSame(Unit.INSTANCE, new LaunchedEffectLambda(null, null).invoke(scope, done));
    }

    @Test
    public void suspendedStepsResumeThroughTheirFrames() {
        DragState state = new DragState();
        // Each step suspends once inside suspending, and resuming the kept continuation must
        // finish the outer frame. drag and resolve pass Unit into results, while fetch and show
        // pass the resumed value.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, state.drag(MutatePriority.UserInput, suspending, done));
        suspended.resumeWith(Unit.INSTANCE);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, state.resolve("end", MutatePriority.UserInput, suspending, done));
        // The target is already set while the block is suspended.
        assertEquals("end", state.target);
        suspended.resumeWith(Unit.INSTANCE);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, new Fetcher((key, cont) -> suspending.invoke(key, cont)).fetch("k", done));
        suspended.resumeWith("fetched");
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, dialogs.DialogLauncher.show(suspending, null, done));
        suspended.resumeWith("shown");
        assertEquals(List.of(Unit.INSTANCE, Unit.INSTANCE, "fetched", "shown"), results);
    }
}
