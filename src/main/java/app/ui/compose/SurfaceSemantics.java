package app.ui.compose;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block of Surface: sets the content description on the property map it is run on. */
public final class SurfaceSemantics implements Function1<Object, Object> {
    public final int id;
    public final String description;

    public SurfaceSemantics(int id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Replaces any content description already in the map. The map must be writable, or put
     * throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object properties) {
        ((Map<String, Object>) properties).put("contentDescription", description);
        return Unit.INSTANCE;
    }
}
