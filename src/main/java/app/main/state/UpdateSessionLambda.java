/*
 * Turns each SessionUpdate into a Destination through DestinationResolver.resolveUpdate, publishes
 * it to destinationData, and launches ApplyDestinationLambda in the view model scope. There is no
 * null check before the launch, so one starts for every update, whatever resolveUpdate returns.
 */
package app.main.state;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import navigation.DestinationResolver;
import organization.SessionUpdate;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UpdateSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MainViewModel this$0;

    public UpdateSessionLambda(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateSessionLambda updateSessionLambda = new UpdateSessionLambda(this.this$0, continuation);
        // The incoming value is stored here because invokeSuspend takes no argument of its own. It
        // is read back as the SessionUpdate.
        updateSessionLambda.L$0 = obj;
        return updateSessionLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateSessionLambda updateSessionLambda = (UpdateSessionLambda) create(obj, (Continuation) obj2);
        updateSessionLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SessionUpdate update = (SessionUpdate) this.L$0;
        MainViewModel viewModel = this.this$0;
        Destination destination = DestinationResolver.resolveUpdate(viewModel.destinationResolver, update);
        viewModel.destinationData.setValue(destination);
        // launch returns at once. The destination is applied in a separate coroutine started with
        // the default start mode.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyDestinationLambda(viewModel, destination, null));
        return Unit.INSTANCE;
    }
}
