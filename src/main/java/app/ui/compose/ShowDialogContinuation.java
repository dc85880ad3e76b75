/*
 * Frame for a suspended dialogs.DialogLauncher.show call; with no owner, invokeSuspend stores the
 * resumption value, flags label and calls the static show with two nulls and this frame.
 */
package app.ui.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowDialogContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ShowDialogContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return dialogs.DialogLauncher.show(null, null, this);
    }
}
