package databinding;

import android.widget.TextView;

/** Binding of the activity header, whose variable is the organization alias. */
public final class HeaderBinding {
    public final TextView root;

    /**
     * Package-private, so only bindings in this package build it.
     */
    HeaderBinding(TextView root) {
        this.root = root;
    }

    /**
     * A null alias shows as empty text.
     */
    public void setOrganizationAlias(String alias) {
        root.setText(alias);
    }
}
