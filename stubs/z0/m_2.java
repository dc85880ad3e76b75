package z0;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's semantics modifier: a(modifier, properties) appends a Semantics
 * element; its config() runs the properties block on a fresh property map.
 */
public final class m_2 {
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

    private m_2() {}

    public static b0.o_2 a(b0.o_2 modifier, Function1 properties) {
        return modifier.a(b0.o_2.of(new Semantics(properties)));
    }
}
