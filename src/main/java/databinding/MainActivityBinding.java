/*
 * Inflates the main layout and looks up its header, wrapped in HeaderBinding, and its screen
 * container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.apptegy.app.R;

/** View binding of res/layout/main_activity.xml: the header and the container of the screens. */
public final class MainActivityBinding {
    public final View root;
    public final HeaderBinding header;
    public final FrameLayout container;

    private MainActivityBinding(View root) {
        this.root = root;
        this.header = new HeaderBinding(root.findViewById(R.id.header));
        this.container = root.findViewById(R.id.screen_container);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the root comes back unattached, and its layout params from the XML are
        // not applied.
        return new MainActivityBinding(inflater.inflate(R.layout.main_activity, null, false));
    }
}
