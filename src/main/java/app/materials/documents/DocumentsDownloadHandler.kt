/*
 * Maps a DownloadManager status to view state on the documents fragment's view model. Success and
 * failure both stop loading, and failure also logs the selected document and flags an error. Any
 * other status is only logged as a warning.
 */
package app.materials.documents

import android.app.DownloadManager.STATUS_FAILED
import android.app.DownloadManager.STATUS_SUCCESSFUL
import com.apptegy.materials.documents.ui.DocumentsFragment
import timber.log.Timber

class DocumentsDownloadHandler(private val downloadStatus: Int, private val fragment: DocumentsFragment) {
    suspend fun run() {
        when {
            downloadStatus == STATUS_SUCCESSFUL -> {
                // The defaults path passes shouldShowError as false, so a success replaces any
                // earlier error state.
                fragment.viewModel.setViewStateWithDefaults(shouldShowLoading = false, textRes = R.string.document_downloaded)
            }
            downloadStatus == STATUS_FAILED -> {
                val currentDocument = fragment.selectedDocument
                Timber.d("""Cant download file: ${currentDocument.name}""")
                fragment.viewModel.setViewState(shouldShowLoading = false, shouldShowError = true, textRes = R.string.document_download_error)
            }
            else -> Timber.w("""Current Download Status: $downloadStatus""")
        }
    }
}
