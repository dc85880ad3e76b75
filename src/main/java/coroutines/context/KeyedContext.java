/*
 * Declares a context whose elements are looked up, removed, folded and combined by ContextKey.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

public interface KeyedContext {
    KeyedContext minusKey(ContextKey key);

    ContextElement get(ContextKey key);

    Object fold(Object initial, Function2 operation);

    KeyedContext plus(KeyedContext other);
}
