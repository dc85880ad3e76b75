package utils

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.apptegy.attachments.AttachmentsBottomSheetDialog
import java.io.File

object AttachmentUtils {
    /** Shows the text on the window as a short message (a longer one for an error). */
    @JvmStatic
    fun showMessage(view: View, resource: Int, isSuccess: Boolean) {
        Toast.makeText(view.context, resource, if (isSuccess) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }

    /** Copies the content into a new file in the cache folder. Blocks: call it off the main thread. */
    @JvmStatic
    fun copyUriToFile(context: Context, uri: Uri): File {
        // Each call makes a new, uniquely named file in the cache folder, and nothing here deletes
        // it.
        val file = File.createTempFile("attachment", null, context.cacheDir)
        // !! throws NullPointerException when the resolver gives no stream; use closes both
        // streams even on failure.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    /** The section the dialog uploads to, from its arguments. */
    @JvmStatic
    fun uploadKey(dialog: AttachmentsBottomSheetDialog): String =
        dialog.arguments?.getString(AttachmentsBottomSheetDialog.ARG_SECTION_NAME).orEmpty()
}
