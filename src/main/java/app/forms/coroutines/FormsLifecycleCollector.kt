/*
 * Starts a RoomsFormsLoader for the fragment each time its lifecycle reaches STARTED and cancels
 * it on stop; collect suspends until the lifecycle is destroyed.
 */
package app.forms.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.apptegy.forms.ui.RoomsFormsFragment
import kotlinx.coroutines.CoroutineScope

class FormsLifecycleCollector(private val fragment: RoomsFormsFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, RoomsFormsLoader(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
