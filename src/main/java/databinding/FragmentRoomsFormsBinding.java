/*
 * Looks up the forms screen's title, empty view and list once, in a root that is already inflated,
 * through bind, so callers reuse the fields. An id absent from the layout leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptegy.app.R;

/** View binding of res/layout/forms_rooms.xml: the title, the empty view and the forms list. */
public final class FragmentRoomsFormsBinding {
    public final View root;
    public final TextView titleText;
    public final View clEmptyForms;
    public final RecyclerView clFormsList;

    private FragmentRoomsFormsBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.forms_title);
        this.clEmptyForms = root.findViewById(R.id.forms_empty);
        this.clFormsList = root.findViewById(R.id.forms_list);
    }

    public static FragmentRoomsFormsBinding bind(View root) {
        return new FragmentRoomsFormsBinding(root);
    }
}
