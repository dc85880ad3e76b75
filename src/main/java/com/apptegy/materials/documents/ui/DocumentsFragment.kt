/*
 * Lists the selected folder's subfolders and documents as plain text rows and sends taps to the
 * view model. Each selectedFolder emission rebuilds the rows. Tapping a folder opens it; tapping a
 * document records it and selects its id, and each selectedDocumentId emission then navigates to
 * the details screen. A long press records the document and enqueues its download, whose status
 * reaches DocumentsDownloadHandler only between onStart and onStop. The up button selects -1, and
 * refresh runs RefreshDocuments before forcing a reload.
 */
package com.apptegy.materials.documents.ui

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.materials.documents.DocumentsDownloadHandler
import app.materials.documents.DocumentsViewModel
import app.materials.documents.ObserveSelectedFolder
import app.materials.documents.RefreshDocuments
import app.materials.documents.openFolder
import com.apptegy.app.R
import com.apptegy.app.main.activity.MainActivity
import kotlinx.coroutines.launch
import remote.DocumentDto

/**
 * The documents screen: the selected folder's subfolders and documents. A tap opens a folder or a
 * document's details, a long press downloads the document.
 */
class DocumentsFragment : Fragment(R.layout.documents_fragment) {
    val viewModel: DocumentsViewModel by lazy {
        ViewModelProvider(this, DocumentsModule.factory).get(DocumentsViewModel::class.java)
    }
    /**
     * Set on a tap or a long press; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedDocument: DocumentDto
    /**
     * Stays -1 until a document is tapped; a long press does not change it.
     */
    var selectedDocumentId: Long = -1L
    private var downloadReceiver: BroadcastReceiver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = view.findViewById<TextView>(R.id.documents_state)!!
        val progress = view.findViewById<View>(R.id.documents_progress)!!
        val list = view.findViewById<LinearLayout>(R.id.documents_list)!!
        view.findViewById<View>(R.id.documents_up)!!.setOnClickListener { viewModel.selectDocument(-1L) }
        view.findViewById<View>(R.id.documents_refresh)!!.setOnClickListener {
            // Runs in the view's lifecycle scope, so leaving the view cancels it;
            // refreshDocuments(force = true) starts only after RefreshDocuments(...).run()
            // returns.
            viewLifecycleOwner.lifecycleScope.launch {
                RefreshDocuments(this@DocumentsFragment).run()
                viewModel.refreshDocuments(force = true)
            }
        }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { state.show(it.value, progress) }
        // This observer only shows the progress view; a false value leaves it as it is.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it.value) progress.visibility = View.VISIBLE
        }
        // Clears the rows first, so the list holds only the latest folder: its subfolders, each
        // with a trailing slash such as "Reports/", then its documents.
        viewModel.selectedFolder.observe(viewLifecycleOwner) { folder ->
            list.removeAllViews()
            folder.folders.forEach { child ->
                list.addView(item("${child.name}/") {
                    // Launched in the view model's scope, so opening a folder continues after this
                    // view is destroyed.
                    viewModel.viewModelScope.launch { openFolder(viewModel, child) }
                })
            }
            folder.documents.forEach { document ->
                list.addView(item(document.name) {
                    selectedDocument = document
                    selectedDocumentId = document.id
                    viewModel.selectDocument(document.id)
                }.apply {
                    // Returning true consumes the long press, so the row's click listener does not
                    // also run.
                    setOnLongClickListener {
                        selectedDocument = document
                        enqueueDownload(document.url, document.name)
                        true
                    }
                })
            }
            // Launched again on every folder emission, and each run lasts until the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch { ObserveSelectedFolder(this@DocumentsFragment).run() }
        }
        viewModel.selectedDocumentId.observe(viewLifecycleOwner) { id ->
            (requireActivity() as MainActivity).navigate(
                R.id.screen_document_details,
                DocumentDetailsFragmentArgs(id.toString()).toBundle(),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        downloadReceiver = registerDownloadReceiver { status ->
            lifecycleScope.launch { DocumentsDownloadHandler(status, this@DocumentsFragment).run() }
        }
    }

    override fun onStop() {
        downloadReceiver?.let { requireContext().unregisterReceiver(it) }
        downloadReceiver = null
        super.onStop()
    }

    private fun item(text: String, onClick: () -> Unit) = TextView(requireContext()).apply {
        this.text = text
        setOnClickListener { onClick() }
    }
}
