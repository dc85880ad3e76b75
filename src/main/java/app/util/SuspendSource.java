package app.util;

import kotlin.coroutines.Continuation;

/** A suspend step that its continuation frames re-enter with the sign bit of their state set. */
public interface SuspendSource {
    Object resume(Object argument, Continuation continuation);
}
