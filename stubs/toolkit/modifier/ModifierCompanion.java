package toolkit.modifier;

import java.util.ArrayList;

/** Stand-in for the UI toolkit's Modifier companion: Empty is the empty modifier. */
public final class ModifierCompanion {
    public static final Modifier Empty = new Modifier(new ArrayList<>());

    private ModifierCompanion() {}
}
