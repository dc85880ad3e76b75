package toolkit.gesture;

import kotlin.coroutines.Continuation;

/** Stand-in for the UI toolkit's drag-event handler: onDrag handles one drag event. */
public interface DragEventHandler {
    Object onDrag(DragEvent event, Continuation continuation);
}
