package toolkit.modifier;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's semantics modifier: semantics(modifier, properties) appends a
 * Semantics element; its config() runs the properties block on a fresh property map.
 */
public final class SemanticsModifier {
    public static final class Semantics {
        public final Function1 properties;

        Semantics(Function1 properties) {
            this.properties = properties;
        }

        public Map<String, Object> config() {
            Map<String, Object> map = new HashMap<>();
            properties.invoke(map);
            return map;
        }
    }

    private SemanticsModifier() {}

    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return modifier.then(Modifier.of(new Semantics(properties)));
    }
}
