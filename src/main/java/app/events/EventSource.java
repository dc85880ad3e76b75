package app.events;

import kotlin.coroutines.Continuation;

/** Where events go: posted without waiting, or emitted from a coroutine. */
public interface EventSource {
    void post(Event event);

    /**
     * Returns COROUTINE_SUSPENDED when the emit has to wait.
     */
    Object emit(Event event, Continuation continuation);
}
