package app.ui.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Routes actions into ErrorState.drag at UserInput priority.
 */
public final class UserInputObserver implements y.V_2 {
    public final StateDragScope scope;
    public final ErrorState state;

    public UserInputObserver(ErrorState errorState) {
        this.state = errorState;
        this.scope = new StateDragScope(errorState);
    }

    @Override
    public final Object b(y.T_2 action, Continuation continuation) {
        x.o0_2 priority = x.o0_2.UserInput;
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
