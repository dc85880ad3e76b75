package app.ui.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import toolkit.gesture.DragEvent;
import toolkit.gesture.DragEventHandler;
import toolkit.gesture.MutatePriority;

/**
 * Routes actions into ErrorState.drag at UserInput priority.
 */
public final class UserInputObserver implements DragEventHandler {
    public final StateDragScope scope;
    public final ErrorState state;

    public UserInputObserver(ErrorState errorState) {
        this.state = errorState;
        this.scope = new StateDragScope(errorState);
    }

    @Override
    public final Object onDrag(DragEvent action, Continuation continuation) {
        MutatePriority priority = MutatePriority.UserInput;
        InputLambda block = new InputLambda(0, this, action, null);
        // A suspended marker must be returned as is so the caller suspends too; any other result
        // becomes Unit.
        Object result = this.state.drag(priority, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
