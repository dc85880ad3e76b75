package coroutines.context;

/**
 * An element that is itself a KeyedContext and reports its key.
 */
public interface ContextElement extends KeyedContext {
    /**
     * The key KeyedContext.get and minusKey take to find or remove this element.
     */
    ContextKey getKey();
}
