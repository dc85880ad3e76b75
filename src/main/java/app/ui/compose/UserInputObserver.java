/*
 * Turns each drag event into a drag on the shared DragState at UserInput priority, wrapping the
 * event and this observer in an InputLambda that serves as the drag block.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import toolkit.gesture.DragEvent;
import toolkit.gesture.DragEventHandler;
import toolkit.gesture.MutatePriority;

/**
 * Routes actions into DragState.drag at UserInput priority.
 */
public final class UserInputObserver implements DragEventHandler {
    public final StateDragScope scope;
    public final DragState state;

    public UserInputObserver(DragState dragState) {
        this.state = dragState;
        // The scope is built once, from the same DragState the observer drives.
        this.scope = new StateDragScope(dragState);
    }

    @Override
    public final Object onDrag(DragEvent action, Continuation continuation) {
        MutatePriority priority = MutatePriority.UserInput;
        InputLambda block = new InputLambda(0, this, action, null);
        Object result = this.state.drag(priority, block, continuation);
        // A suspended drag is passed on as COROUTINE_SUSPENDED; any other result is dropped and
        // Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
