package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls a Java suspending method (one that takes the continuation) as a Kotlin suspend call. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> call(block: (Continuation<Any?>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { block(it) } as T
