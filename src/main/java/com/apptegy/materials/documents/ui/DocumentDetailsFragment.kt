/*
 * Shows one document's state, name and info, which DocumentDetailsLoader loads into a
 * fragment-scoped DocumentDetailViewModel. The preview button stays disabled until a detail
 * arrives. It then navigates through MainActivity to the preview screen with that detail's name
 * and url.
 */
package com.apptegy.materials.documents.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.materials.documents.DocumentDetailViewModel
import app.materials.documents.DocumentDetailsLoader
import com.apptegy.app.R
import com.apptegy.app.main.activity.MainActivity

/** The details of one document, with a button that opens its preview. */
class DocumentDetailsFragment : Fragment(R.layout.documents_details) {
    val viewModel: DocumentDetailViewModel by lazy {
        ViewModelProvider(this, DocumentsModule.factory).get(DocumentDetailViewModel::class.java)
    }
    /**
     * Read lazily; requireArguments throws if the fragment has no arguments.
     */
    val args by lazy { DocumentDetailsFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = view.findViewById<TextView>(R.id.document_state)!!
        val name = view.findViewById<TextView>(R.id.document_name)!!
        val info = view.findViewById<TextView>(R.id.document_info)!!
        val preview = view.findViewById<View>(R.id.document_preview)!!
        // Disabled so the preview cannot be opened before a detail with a url exists.
        preview.isEnabled = false
        viewModel.viewState.asLiveData().observe(viewLifecycleOwner) {
            // Each view state sets the text and its colour, and shows or hides the progress view.
            state.show(it, view.findViewById<View>(R.id.document_progress)!!)
        }
        viewModel.documentDetail.asLiveData().observe(viewLifecycleOwner) { detail ->
            name.text = detail.name
            // The format arguments go in order: owner name, modified date, size.
            info.text = getString(R.string.document_info, detail.owner.name, detail.modifiedDate, detail.size)
            preview.isEnabled = true
            // Set anew for each detail, so the preview opens the latest name and url.
            preview.setOnClickListener {
                (requireActivity() as MainActivity).navigate(
                    R.id.screen_document_preview,
                    DocumentPreviewFragment.arguments(detail.name, detail.url),
                )
            }
        }
        // Loads only on a first creation, so a fragment restored from saved state does not start
        // another load.
        if (savedInstanceState == null) DocumentDetailsLoader(this).load()
    }
}
