package app.api

/**
 * Values a call carries, one per key: plus layers another context on top, its values replacing
 * those of the same key; fold visits each value as a one-key context.
 */
public class ExecutionContext(public val values: Map<Any, Any?>) {
  /**
   * The right side wins: {a=1, b=2} + {b=3} gives {a=1, b=3}. A key set to null still replaces. An
   * empty right side returns this same instance.
   */
  public operator fun plus(context: ExecutionContext): ExecutionContext =
    if (context.values.isEmpty()) this else ExecutionContext(values + context.values)

  /**
   * Each entry becomes its own one-key context, visited in the map's iteration order.
   */
  public fun <R> fold(initial: R, operation: (R, ExecutionContext) -> R): R =
    values.entries.fold(initial) { acc, entry -> operation(acc, ExecutionContext(mapOf(entry.key to entry.value))) }

  override fun equals(other: Any?): Boolean = other is ExecutionContext && other.values == values

  override fun hashCode(): Int = values.hashCode()
}

public object ContextDefaults {
  @JvmField public val EMPTY: ExecutionContext = ExecutionContext(emptyMap())
}

/** Folds contexts together by layering each on the accumulated one. */
public object ContextCombiner : (ExecutionContext, ExecutionContext) -> ExecutionContext {
  /**
   * Later elements win on shared keys, so fold from EMPTY in the order the layers should apply.
   */
  override fun invoke(acc: ExecutionContext, element: ExecutionContext): ExecutionContext = acc + element
}
