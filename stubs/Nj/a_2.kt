// Stand-in for renamed kotlinx-coroutines and androidx.lifecycle helpers: P is Flow.collectLatest
// and g1 is LifecycleOwner.repeatOnLifecycle, handed on to those libraries.
package Nj

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object a_2 {
    suspend fun <T> P(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    @Suppress("UNCHECKED_CAST")
    suspend fun g1(owner: LifecycleOwner, state: Lifecycle.State, block: Function2<CoroutineScope, Any?, Any?>) =
        owner.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)
}
