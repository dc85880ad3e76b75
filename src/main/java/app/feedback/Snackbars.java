package app.feedback;

import android.view.View;
import android.widget.Toast;

import com.apptegy.app.R;

/**
 * Short messages at the bottom of a screen. The material Snackbar is not in the build, so the
 * message is shown as a Toast on the view's context.
 */
public final class Snackbars {
    private Snackbars() {}

    /** Shows message on view; mask bit 0 set takes the default message instead. */
    public static void show(View view, int message, int mask) {
        // Example: mask 1 shows snackbar_error whatever message is. Mask 0 shows message.
        int text = (mask & 1) != 0 ? R.string.snackbar_error : message;
        // Shown for the long Toast duration on the view's context.
        Toast.makeText(view.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
