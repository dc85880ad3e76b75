package app.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single

/** Runs the flow's upstream on the given context. */
public fun <T> Flow<T>.runOn(context: CoroutineContext): Flow<T> = flowOn(context)

/** Awaits the flow's only value; throws if it has none or more than one. */
public suspend fun <T> Flow<T>.awaitSingle(): T = single()
