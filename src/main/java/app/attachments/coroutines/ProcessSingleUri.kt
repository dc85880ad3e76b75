/*
 * Wraps one picked URI in a single AttachmentItem, after copying its content to a local temp file
 * on the IO dispatcher, and hands it to onItemsSelected. The item starts at progress 0 with its
 * tap hint shown. A null URI does nothing.
 */
package app.attachments.coroutines

import android.net.Uri
import com.apptegy.attachments.AttachmentsBottomSheetDialog
import model.AttachmentItem
import kotlinx.coroutines.withContext
import utils.AttachmentUtils

suspend fun AttachmentsBottomSheetDialog.processSingleUri(uri: Uri?) {
    uri?.let {
        val context = requireContext()
        onItemsSelected(
            listOf(
                AttachmentItem(
                    uri = it,
                    displayName = "",
                    isOnTapVisible = true,
                    progress = 0,
                    // Copies the picked content into a local file off the main thread
                    tempFile = withContext(dispatchers.io) {
                        AttachmentUtils.copyUriToFile(context, it)
                    },
                ),
            ),
        )
    }
}
