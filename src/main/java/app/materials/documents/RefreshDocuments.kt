/*
 * Puts the documents screen into a loading state showing the refreshing text, with errors cleared.
 */
package app.materials.documents

import com.apptegy.materials.documents.ui.DocumentsFragment

class RefreshDocuments(private val fragment: DocumentsFragment) {
    suspend fun run() {
        fragment.viewModel.setViewStateWithDefaults(textRes = R.string.empty_view_refreshing)
    }
}
