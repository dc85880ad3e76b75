package coroutines.context;

/**
 * Extends ContextElement, so every f_2 is also a KeyedContext.
 */
public interface f_2 extends ContextElement {
    int f = 0;
}
