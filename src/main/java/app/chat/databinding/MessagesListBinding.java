/*
 * Inflates the chat messages list layout without attaching it to a parent, and keeps its root view
 * and title text view.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apptegy.app.R;

/** View binding of res/layout/chat_messages_list.xml. */
public final class MessagesListBinding {
    public final View root;
    public final TextView titleText;

    private MessagesListBinding(View root) {
        this.root = root;
        // findViewById returns null when the inflated layout has no view with this id.
        this.titleText = root.findViewById(R.id.chat_title_text);
    }

    public static MessagesListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent supplies only layout parameters, and the caller must add
        // root itself.
        return new MessagesListBinding(inflater.inflate(R.layout.chat_messages_list, parent, false));
    }
}
