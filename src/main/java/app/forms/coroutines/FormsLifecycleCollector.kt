package app.forms.coroutines

import androidx.lifecycle.Lifecycle
import com.apptegy.forms.ui.RoomsFormsFragment

class FormsLifecycleCollector(private val fragment: RoomsFormsFragment) {

    suspend fun collect() {
        // Loading runs through RoomsFormsLoader while the fragment is at least STARTED.
        Nj.a_2.g1(fragment, Lifecycle.State.STARTED, RoomsFormsLoader(fragment, null))
    }
}
