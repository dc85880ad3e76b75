package app.attachments.coroutines

import com.apptegy.attachments.AttachmentsBottomSheetDialog

suspend fun AttachmentsBottomSheetDialog.updateButtonStates(
    buttonState: UploadButtonState,
) {
    binding.apply {
        submitButton.isEnabled = !buttonState.isLoading
        cancelButton.isEnabled = !buttonState.isLoading
        attachButton.isEnabled = !buttonState.isLoading
        cameraButton.isEnabled = !buttonState.isLoading
        // Runs after the loading assignment above: the attach button stays off while loading too.
        attachButton.isEnabled = !buttonState.isLoading && !buttonState.isLocked
    }
}
