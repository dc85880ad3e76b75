package y;

import kotlin.coroutines.Continuation;

/** Stand-in for the UI toolkit's drag-event handler: b handles one drag event. */
public interface V_2 {
    Object b(T_2 event, Continuation continuation);
}
