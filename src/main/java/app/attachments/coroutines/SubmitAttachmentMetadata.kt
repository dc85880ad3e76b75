/*
 * Starts an upload by passing the stream to the view model with an upload key from AttachmentUtils
 * and the URI paired with its display name. The file name and size are looked up from that URI.
 */
package app.attachments.coroutines

import android.net.Uri
import com.apptegy.attachments.AttachmentsBottomSheetDialog
import utils.AttachmentUtils
import java.io.InputStream

suspend fun AttachmentsBottomSheetDialog.submitAttachmentMetadata(
    stream: InputStream,
    uri: Uri,
) {
    viewModel.uploadAttachment(
        stream,
        AttachmentUtils.uploadKey(this),
        UriNamePair(uri, getDisplayName(uri)),
        fileName = getDisplayName(uri),
        fileSize = getFileSize(uri),
    )
}
