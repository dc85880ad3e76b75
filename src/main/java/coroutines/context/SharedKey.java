package coroutines.context;

/**
 * Single shared key instance; use INSTANCE rather than creating new instances.
 */
public final class SharedKey implements ContextKey {
    /**
     * The class has no state, so instances differ only by identity. Use this one.
     */
    public static final SharedKey INSTANCE = new SharedKey();
}
