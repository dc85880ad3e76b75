/*
 * Reacts to a finished upload by showing its success or error string both on the host activity's
 * decor view and through the view model. Both branches then set uploading to true and call
 * onUploadFinished, in that order. Only the error branch also refills the description field from
 * the view model's stored description.
 */
package app.attachments.coroutines

import com.apptegy.attachments.AttachmentsBottomSheetDialog
import utils.AttachmentUtils

suspend fun AttachmentsBottomSheetDialog.handleUploadState(uploadState: UploadState) {
    uploadState.let { state ->
        when (state) {
            is ErrorState -> {
                // When the dialog has no activity, this message is skipped, but the view model
                // message below is still sent.
                activity?.window?.decorView?.let {
                    AttachmentUtils.showMessage(
                        view = it,
                        resource = state.mError,
                        isSuccess = false,
                    )
                }
                viewModel.showMessage(resources.getString(state.mError), success = false)
                // Puts the view model's current description back into the text field after a
                // failed upload.
                binding.descriptionText.setText(viewModel.description.value)
                uploading = true
                onUploadFinished()
            }
            is SuccessState -> {
                activity?.window?.decorView?.let {
                    AttachmentUtils.showMessage(
                        view = it,
                        resource = state.mSuccess,
                        isSuccess = true,
                    )
                }
                uploading = true
                viewModel.showMessage(resources.getString(state.mSuccess), success = true)
                onUploadFinished()
            }
        }
    }
}
