package coroutines.context;

/**
 * Marker type used as a lookup key by KeyedContext and ContextElement.
 */
public interface ContextKey {}
