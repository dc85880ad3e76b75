package app.main.state;

import com.apptegy.app.main.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that navigates the activity to a fixed destination id when it is invoked.
 */
public final class ShowDialogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ShowDialogLambda(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDialogLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowDialogLambda showDialogLambda = (ShowDialogLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showDialogLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reads the static flags; the value itself is never used.
        int flags = MainActivity.stableFlags;
        // Passes a null bundle, so the destination receives no arguments.
        this.activity.navigate(2131362913, null);
        return Unit.INSTANCE;
    }
}
