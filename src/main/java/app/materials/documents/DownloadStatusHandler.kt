/*
 * Reacts to a DownloadManager status on the preview screen. Success passes the downloaded message
 * to showError. Failure logs the selected document and launches ShowLoadingState to clear loading
 * and flag the download error. Other statuses are only logged.
 */
package app.materials.documents

import android.app.DownloadManager
import androidx.lifecycle.viewModelScope
import com.apptegy.materials.documents.ui.DocumentPreviewFragment
import kotlinx.coroutines.launch
import timber.log.Timber

class DownloadStatusHandler(
    private val downloadStatus: Int,
    private val fragment: DocumentPreviewFragment,
) {

    fun run() {
        when {
            downloadStatus == DownloadManager.STATUS_SUCCESSFUL ->
                fragment.viewModel.showError(R.string.document_downloaded)

            downloadStatus == DownloadManager.STATUS_FAILED -> {
                val currentDocument = fragment.selectedDocument
                Timber.d("Cant download file: %s", currentDocument.name)
                // ShowLoadingState.run suspends, so it is launched in the view model's scope while
                // run itself stays non-suspending.
                fragment.viewModel.viewModelScope.launch {
                    ShowLoadingState(
                        fragment.viewModel,
                        false,
                        R.string.document_download_error,
                        true,
                    ).run()
                }
            }

            else ->
                Timber.w("Current Download Status: %s", downloadStatus)
        }
    }
}
