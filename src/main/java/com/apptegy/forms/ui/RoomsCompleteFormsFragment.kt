/*
 * Shows the completed forms in the shared forms list layout, with its title hidden, loading them
 * through RoomsCompleteFormsLoader while the view is at least started. Its RoomsFormsViewModel
 * belongs to the activity and is shared with the other forms screens.
 */
package com.apptegy.forms.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.forms.coroutines.RoomsCompleteFormsLoader
import com.apptegy.app.R
import databinding.FragmentRoomsFormsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The completed forms screen: only the room's completed forms. */
class RoomsCompleteFormsFragment : Fragment(R.layout.forms_rooms) {
    val adapter = FormsAdapter()
    lateinit var binding: FragmentRoomsFormsBinding

    /**
     * A getter, so each read asks the provider again, but every read returns the activity's single
     * instance.
     */
    val viewModel get() = ViewModelProvider(requireActivity()).get(RoomsFormsViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomsFormsBinding.bind(view)
        binding.clFormsList.adapter = adapter
        // Hidden on this screen; of the forms screens, only RoomsFormsFragment sets a title.
        binding.titleText.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts the loader each time the view reaches STARTED and cancels
            // it on stop, so the loader runs again on every return to the screen.
            repeatOnLifecycle(Lifecycle.State.STARTED, RoomsCompleteFormsLoader(this@RoomsCompleteFormsFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
