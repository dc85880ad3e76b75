/*
 * Runs as a coroutine body that navigates the main activity to the screen_login destination with
 * no arguments. The value given to invoke is ignored.
 */
package app.main.state;

import com.apptegy.app.R;
import com.apptegy.app.main.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowSnackbarLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ShowSnackbarLambda(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped because the body needs only the activity.
        return new ShowSnackbarLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowSnackbarLambda showSnackbarLambda = (ShowSnackbarLambda) create(obj, (Continuation) obj2);
        showSnackbarLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed resume value. invoke always passes Unit, so navigation
        // runs on every invoke.
        ResultKt.throwOnFailure(obj);
        this.activity.navigate(R.id.screen_login, null);
        return Unit.INSTANCE;
    }
}
