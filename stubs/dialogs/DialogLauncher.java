package dialogs;

import app.ui.compose.ShowDialogContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a renamed suspend helper that shows a dialog: show(show, argument) runs the show
 * block and returns what it resumes with; a resumed frame re-enters with null arguments.
 */
public final class DialogLauncher {
    private DialogLauncher() {}

    public static Object show(Function2 show, Object argument, Continuation continuation) {
        ShowDialogContinuation frame;
        if (continuation instanceof ShowDialogContinuation && (((ShowDialogContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ShowDialogContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ShowDialogContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                return show.invoke(argument, frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
