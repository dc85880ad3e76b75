/*
 * A suspend lambda that appends its destination to the items of the MainViewModel's state. create
 * builds a new instance that carries the same view model and destination for the given
 * continuation, and invoke runs that instance. invokeSuspend makes the update in a compare-and-set
 * loop, so a write made by another coroutine at the same time is not lost.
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

/** Suspend lambda that applies a destination: adds it to the items of the main state. */
public final class ApplyDestinationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel this$0;
    public final Destination destination;

    public ApplyDestinationLambda(MainViewModel viewModel, Destination destination, Continuation continuation) {
        // Arity 2: the lambda is called with one argument and a continuation.
        super(2, continuation);
        this.this$0 = viewModel;
        this.destination = destination;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyDestinationLambda(this.this$0, this.destination, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyDestinationLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A session update may resolve to no destination: then there is nothing to apply.
        if (destination == null) {
            return Unit.INSTANCE;
        }
        MutableStateFlow state = this.this$0.getState();
        Object value;
        MainState updated;
        do {
            value = state.getValue();
            // The items are copied, so the list held by the state that was read is not changed.
            List items = CollectionsKt.toMutableList(((MainState) value).items);
            items.add(destination);
            // Mask 63 sets bits 0 to 5, which keeps the first six fields of the value read. Bit 6
            // stays clear, so items takes the new list.
            updated = MainState.copy((MainState) value, false, false, false, false, null, false, CollectionsKt.toList(items), 63);
        } while (!state.compareAndSet(value, updated));
        return Unit.INSTANCE;
    }
}
