/*
 * Shows one document's name and loading state and starts its download from a button. The name and
 * url come lazily from the bundle that arguments() builds, and the view model comes from
 * DocumentsModule.factory. The loading state flow is observed as LiveData tied to the view's
 * lifecycle. A download receiver is registered in onStart and released in onStop, so download
 * status reaches DownloadStatusHandler only while the fragment is started.
 */
package com.apptegy.materials.documents.ui

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.materials.documents.DocumentPreviewViewModel
import app.materials.documents.DownloadStatusHandler
import com.apptegy.app.R

/** The preview of one document, with a button that downloads it. */
class DocumentPreviewFragment : Fragment(R.layout.documents_preview) {
    val viewModel: DocumentPreviewViewModel by lazy {
        ViewModelProvider(this, DocumentsModule.factory).get(DocumentPreviewViewModel::class.java)
    }
    val selectedDocument by lazy {
        // Throws on first access when the fragment was created without the bundle from
        // arguments(), or when either key is missing from it.
        SelectedDocument(requireArguments().getString(ARG_NAME)!!, requireArguments().getString(ARG_URL)!!)
    }
    private var downloadReceiver: BroadcastReceiver? = null

    data class SelectedDocument(val name: String, val url: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = view.findViewById<TextView>(R.id.preview_state)!!
        view.findViewById<TextView>(R.id.preview_name)!!.text = selectedDocument.name
        view.findViewById<View>(R.id.preview_download)!!.setOnClickListener {
            enqueueDownload(selectedDocument.url, selectedDocument.name)
        }
        viewModel.loadingState.asLiveData().observe(viewLifecycleOwner) {
            state.show(it.value, view.findViewById<View>(R.id.preview_progress)!!)
        }
    }

    override fun onStart() {
        super.onStart()
        downloadReceiver = registerDownloadReceiver { status -> DownloadStatusHandler(status, this).run() }
    }

    override fun onStop() {
        downloadReceiver?.let { requireContext().unregisterReceiver(it) }
        // Clearing the field lets a later onStop skip unregistering the same receiver twice.
        downloadReceiver = null
        super.onStop()
    }

    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_URL = "url"

        fun arguments(name: String, url: String) = Bundle().apply {
            putString(ARG_NAME, name)
            putString(ARG_URL, url)
        }
    }
}
