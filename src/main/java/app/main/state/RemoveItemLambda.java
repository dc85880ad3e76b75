/*
 * Runs as a coroutine body that removes one Destination from the items list in the view model's
 * MainState flow. invoke builds a fresh instance through create and runs its body at once. The
 * body swaps the new state in with a compare-and-set loop.
 */
package app.main.state;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoveItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel this$0;
    public final Destination item;

    public RemoveItemLambda(MainViewModel viewModel, Destination item, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveItemLambda(this.this$0, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveItemLambda removeItemLambda = (RemoveItemLambda) create(obj, (Continuation) obj2);
        // The body never suspends, so invoke ignores its return and reports Unit.
        removeItemLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow state = this.this$0.getState();
        Object value;
        MainState updated;
        // Retries until the updated state is swapped in atomically.
        do {
            value = state.getValue();
            MainState current = (MainState) value;
            // Copying into a new list leaves the current state's list untouched, so a lost
            // compare-and-set can retry from the newer value. remove drops only the first equal
            // element and changes nothing if the item is absent.
            List items = CollectionsKt.toMutableList(current.items);
            items.remove(this.item);
            updated = MainState.copy(current, false, false, false, false, null, false, CollectionsKt.toList(items), 63);
        } while (!state.compareAndSet(value, updated));
        return Unit.INSTANCE;
    }
}
