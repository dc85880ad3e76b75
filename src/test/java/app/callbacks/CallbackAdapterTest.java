/*
 * CallbackAdapter completes the given CompletableFuture: success completes it with null, and
 * failure completes it exceptionally with a SyncException as the cause seen through get.
 */
package app.callbacks;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import sync.SyncException;

public class CallbackAdapterTest {
    @Test
    public void successCompletesWithNull() throws Exception {
        CompletableFuture<Object> state = new CompletableFuture<>();
        new CallbackAdapter(state, 0).onSuccess(null);
        assertNull(state.get());
    }

    @Test
    public void failureCompletesWithSyncException() throws Exception {
        CompletableFuture<Object> state = new CompletableFuture<>();
        new CallbackAdapter(state, 0).onFailure(new IllegalStateException("io"));
        try {
            state.get();
            // Reached only if get returned instead of throwing.
            throw new AssertionError("completed normally");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof SyncException);
        }
    }
}
