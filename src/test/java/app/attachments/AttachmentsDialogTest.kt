/*
 * Runs the attachments bottom sheet inside MainActivity under Robolectric, with its requests sent
 * to a MockWebServer. The tests cover picking files, uploading, a failed upload and the button
 * states. open() points AttachmentsModule at the server, opens the screen with section "math" and
 * idles the main looper so the dialog is added. content() registers a content URI that yields the
 * given text. waitFor polls because the coroutines and requests finish off the main looper.
 */
package app.attachments

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.attachments.coroutines.UploadButtonState
import app.attachments.coroutines.processSelectedUris
import app.attachments.coroutines.processSingleUri
import com.apptegy.app.R
import com.apptegy.app.main.activity.MainActivity
import com.apptegy.attachments.AttachmentsBottomSheetDialog
import com.apptegy.attachments.AttachmentsModule
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AttachmentsDialogTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Runs the tasks queued on Robolectric's main looper, which does not run them by itself.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        // Up to 1000 tries 10 ms apart, about 10 s, idling each time so main-thread work can run.
        // The final assert reports the timeout.
        repeat(1000) { if (condition()) return; Thread.sleep(10); idle() }
        assertTrue("condition not met", condition())
    }

    private fun open(): AttachmentsBottomSheetDialog {
        // The dialog's requests reach the mock server through this base URL.
        AttachmentsModule.baseUrl = server.url("/").toString()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate(R.id.screen_attachments, Bundle().apply { putString(AttachmentsBottomSheetDialog.ARG_SECTION_NAME, "math") })
        idle()
        return activity.supportFragmentManager.findFragmentByTag(AttachmentsBottomSheetDialog::class.java.name) as AttachmentsBottomSheetDialog
    }

    private fun content(dialog: AttachmentsBottomSheetDialog, name: String, text: String): Uri {
        val uri = Uri.parse("content://test.files/$name")
        // Each open of the URI gets a fresh stream over the text, so the file can be read again.
        shadowOf(dialog.requireContext().contentResolver).registerInputStreamSupplier(uri) { text.byteInputStream() }
        return uri
    }

    @Test
    fun picksCopyTheContentIntoItems() {
        val dialog = open()
        val a = content(dialog, "a.txt", "first")
        val b = content(dialog, "b.txt", "second")
        // An empty list and a null URI both add no items.
        dialog.lifecycleScope.launch { dialog.processSelectedUris(emptyList()); dialog.processSingleUri(null) }
        idle()
        assertEquals(0, dialog.viewModel.items.value.size)

        dialog.lifecycleScope.launch { dialog.processSelectedUris(listOf(a, b)) }
        waitFor { dialog.viewModel.items.value.size == 2 }
        val items = dialog.viewModel.items.value
        assertEquals(listOf(a, b), items.map { it.uri })
        // Only the first item has its on-tap control visible.
        assertEquals(listOf(true, false), items.map { it.isOnTapVisible })
        assertEquals(listOf("first", "second"), items.map { it.tempFile.readText() })
        // The picked file names are listed one per line, in pick order.
        assertEquals("a.txt\nb.txt", dialog.binding.itemsText.text.toString())
    }

    @Test
    fun uploadsThePickedFileAndFinishes() {
        val dialog = open()
        dialog.lifecycleScope.launch { dialog.processSingleUri(content(dialog, "a.txt", "first")) }
        waitFor { dialog.viewModel.items.value.size == 1 }
        // Two responses are queued in order: the create reply, whose upload URL points at this
        // server, then an empty 200 for the upload.
        server.enqueue(MockResponse().setBody("""{"id":"a1","uploadUrl":"${server.url("/up/a1")}"}"""))
        server.enqueue(MockResponse())
        dialog.binding.descriptionText.setText("notes")
        dialog.binding.submitButton.performClick()
        waitFor { dialog.isRemoving || dialog.dialog == null }

        val create = server.takeRequest()
        assertEquals("POST /v1/math/attachments", "${create.method} ${create.path}")
        // The create request carries a file size of -1 for this content URI.
        assertEquals("""{"fileName":"a.txt","fileSize":-1,"description":"notes"}""", create.body.readUtf8())
        // The second request's body is the copied file content.
        assertEquals("first", server.takeRequest().body.readUtf8())
        assertEquals("The file was uploaded", ShadowToast.getTextOfLatestToast())
        assertEquals("The file was uploaded" to true, dialog.viewModel.messages.replayCache.single())
        assertTrue(dialog.uploading)
    }

    @Test
    fun failedUploadKeepsTheDialogWithItsDescription() {
        val dialog = open()
        // Submitting with no items only posts the unsuccessful message, so no response needs to be
        // queued.
        dialog.binding.submitButton.performClick()
        idle()
        assertEquals("Add at least one file before you submit" to false, dialog.viewModel.messages.replayCache.single())
        assertEquals("Add at least one file before you submit", ShadowToast.getTextOfLatestToast())

        dialog.lifecycleScope.launch { dialog.processSingleUri(content(dialog, "a.txt", "first")) }
        waitFor { dialog.viewModel.items.value.size == 1 }
        server.enqueue(MockResponse().setResponseCode(500))
        dialog.binding.descriptionText.setText("notes")
        dialog.binding.submitButton.performClick()
        // The field is cleared right after submit, yet the assertions below expect "notes" back
        // once the upload has failed.
        dialog.binding.descriptionText.setText("")
        waitFor { dialog.viewModel.messages.replayCache.single().first == "The file could not be uploaded" }

        assertEquals("The file could not be uploaded", ShadowToast.getTextOfLatestToast())
        assertEquals("notes", dialog.binding.descriptionText.text.toString())
        assertEquals(1, dialog.viewModel.items.value.size)
        assertTrue(dialog.dialog!!.isShowing)
        // After the failure the items, the dialog and an enabled submit button remain.
        assertTrue(dialog.binding.submitButton.isEnabled)
    }

    @Test
    fun buttonsFollowLoadingAndLockedStates() {
        val dialog = open()
        val b = dialog.binding
        dialog.viewModel.buttonState.value = UploadButtonState(isLoading = true, isLocked = false)
        idle()
        // While loading, all four buttons are disabled.
        assertEquals(listOf(false, false, false, false), listOf(b.submitButton, b.cancelButton, b.cameraButton, b.attachButton).map { it.isEnabled })
        dialog.viewModel.buttonState.value = UploadButtonState(isLoading = false, isLocked = true)
        idle()
        // Locked disables only the attach button.
        assertEquals(listOf(true, true, true, false), listOf(b.submitButton, b.cancelButton, b.cameraButton, b.attachButton).map { it.isEnabled })
    }
}
