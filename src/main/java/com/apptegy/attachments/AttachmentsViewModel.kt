/*
 * Holds the attachments dialog's state as flows and runs one attachment upload as two calls: a
 * create call that answers with an upload address, then a call that sends the file's bytes to that
 * address. The dialog writes items and description. buttonState's loading flag stays raised while
 * an upload runs. uploadState and messages carry results out to whoever collects them.
 */
package com.apptegy.attachments

import androidx.lifecycle.ViewModel
import app.attachments.AttachmentsApi
import app.attachments.coroutines.ErrorState
import app.attachments.coroutines.SuccessState
import app.attachments.coroutines.UploadButtonState
import app.attachments.coroutines.UploadState
import app.attachments.coroutines.UriNamePair
import com.apptegy.attachments.provider.repository.models.CreateAttachmentRequestDTO
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import model.AttachmentItem
import okhttp3.RequestBody.Companion.toRequestBody

/** The attachments dialog's picked items and description, and their upload. */
class AttachmentsViewModel(private val api: AttachmentsApi) : ViewModel() {
    /**
     * Each successful upload removes the items with its URI from this list.
     */
    val items = MutableStateFlow<List<AttachmentItem>>(emptyList())
    val description = MutableStateFlow("")
    val buttonState = MutableStateFlow(UploadButtonState(isLoading = false, isLocked = false))
    /**
     * Has no replay and no buffer, so emit waits for the current collectors, and with no
     * collectors the state is dropped.
     */
    val uploadState = MutableSharedFlow<UploadState>()

    /** The messages for the user, each with whether it tells of a success. */
    val messages = MutableSharedFlow<Pair<String, Boolean>>(replay = 1)

    suspend fun showMessage(message: String, success: Boolean) {
        messages.emit(message to success)
    }

    /**
     * Creates the attachment in the section, then uploads the content to the address the backend
     * answers. An uploaded item leaves the picked items.
     */
    suspend fun uploadAttachment(
        stream: InputStream,
        sectionName: String,
        item: UriNamePair,
        fileName: String,
        fileSize: Long,
    ) {
        // Loading is raised first and lowered once the calls end with a result or an IOException,
        // before the state is emitted.
        buttonState.value = buttonState.value.copy(isLoading = true)
        val state = try {
            val created = api.createAttachments(
                sectionName,
                CreateAttachmentRequestDTO(fileName, fileSize, description.value),
            )
            // A missing body or uploadUrl counts as a failure, the same as a non-2xx status.
            val uploadUrl = created.body()?.uploadUrl
            if (!created.isSuccessful || uploadUrl == null) {
                ErrorState(R.string.attachments_upload_error)
            } else {
                // The whole stream is read into memory on the IO dispatcher, and use closes it
                // when reading ends.
                val bytes = withContext(Dispatchers.IO) { stream.use { it.readBytes() } }
                if (api.updateAttachments(uploadUrl, bytes.toRequestBody()).isSuccessful) {
                    // Removes every item with this URI, so two picks of the same file both leave
                    // after one upload.
                    items.value = items.value.filterNot { it.uri == item.uri }
                    SuccessState(R.string.attachments_upload_success)
                } else {
                    ErrorState(R.string.attachments_upload_error)
                }
            }
        } catch (e: IOException) {
            ErrorState(R.string.attachments_upload_error)
        }
        // Lowered before emitting, since emit can wait until the collectors take the state.
        buttonState.value = buttonState.value.copy(isLoading = false)
        uploadState.emit(state)
    }
}
