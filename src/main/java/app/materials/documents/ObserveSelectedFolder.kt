/*
 * Pushes the fragment's selectedDocumentId into the documents view model, which ignores it if
 * unchanged.
 */
package app.materials.documents

import com.apptegy.materials.documents.ui.DocumentsFragment

class ObserveSelectedFolder(private val fragment: DocumentsFragment) {
    suspend fun run() {
        fragment.viewModel.setSelectedDocumentId(fragment.selectedDocumentId)
    }
}
