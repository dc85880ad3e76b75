/*
 * Sends the submission-incomplete string to the view model as a failure message.
 */
package app.attachments.coroutines

import com.apptegy.attachments.AttachmentsBottomSheetDialog
import com.apptegy.attachments.R

suspend fun AttachmentsBottomSheetDialog.showAlertMessage() {
    viewModel.showMessage(
        resources.getString(R.string.submission_incomplete_text),
        success = false,
    )
}
