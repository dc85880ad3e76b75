/*
 * Shows all of a room's forms with a title, sharing RoomsFormsViewModel with the pending and
 * completed screens through the activity. Once the view exists, it runs FormsLifecycleCollector
 * alongside a collection of the non-null title through RoomsFormsTitleBinder, both in the view's
 * scope. The binding lives from onViewCreated until onDestroyView.
 */
package com.apptegy.forms.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.forms.coroutines.FormsLifecycleCollector
import app.forms.coroutines.RoomsFormsTitleBinder
import collectors.ResultCollector
import com.apptegy.app.R
import databinding.FragmentRoomsFormsBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The forms screen: all of the room's forms, with the pending and completed counts. */
class RoomsFormsFragment : Fragment(R.layout.forms_rooms) {
    val adapterForms = FormsAdapter()
    private var binding: FragmentRoomsFormsBinding? = null

    fun formsViewModel() = ViewModelProvider(requireActivity()).get(RoomsFormsViewModel::class.java)

    /**
     * Throws NullPointerException before onViewCreated or after onDestroyView.
     */
    fun requireBinding(): Any = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomsFormsBinding.bind(view).also { it.clFormsList.adapter = adapterForms }
        val viewModel = formsViewModel()
        // Sets the default title only when none is set, so a title already on the shared view
        // model is kept.
        if (viewModel.title.value == null) viewModel.title.value = getString(R.string.forms_title)
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched as a child, so the title collection below runs alongside it rather than
            // after it.
            launch { FormsLifecycleCollector(this@RoomsFormsFragment).collect() }
            // filterNotNull skips the empty starting title, and because title is a StateFlow, its
            // current value arrives first.
            viewModel.title.filterNotNull().collect(ResultCollector(RoomsFormsTitleBinder(this@RoomsFormsFragment, null)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
