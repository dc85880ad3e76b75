/*
 * Turns a list of picked URIs into AttachmentItem entries and passes them to onItemsSelected. Each
 * item starts at progress 0 with an empty display name. Each item's content is copied to a local
 * temp file, one URI after another, because the suspending copy runs inside mapIndexed.
 */
package app.attachments.coroutines

import android.net.Uri
import com.apptegy.attachments.AttachmentsBottomSheetDialog
import model.AttachmentItem
import extensions.isFirstItem
import kotlinx.coroutines.withContext
import utils.AttachmentUtils

suspend fun AttachmentsBottomSheetDialog.processSelectedUris(uris: List<Uri>) {
    val newSelectedUris = uris.mapIndexed { index, uri ->
        val displayName = ""
        // Each item's tap-hint flag comes from its position in the list, through isFirstItem.
        val isOnTapVisible = index.isFirstItem()
        val context = requireContext()
        AttachmentItem(
            uri = uri,
            displayName = displayName,
            isOnTapVisible = isOnTapVisible,
            progress = 0,
            // Copies the picked content into a local file off the main thread
            tempFile = withContext(dispatchers.io) {
                AttachmentUtils.copyUriToFile(context, uri)
            },
        )
    }
    // An empty input list produces no call to onItemsSelected.
    if (newSelectedUris.isNotEmpty()) {
        onItemsSelected(newSelectedUris)
    }
}
