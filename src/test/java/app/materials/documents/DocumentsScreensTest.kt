/*
 * Robolectric tests for the documents screens. A fake DocumentsBackend is placed in
 * DocumentsModule before the activity starts. The tests browse a folder tree, go up and refresh,
 * and open the details and preview screens. They also feed DownloadManager completion broadcasts
 * and check the error text after failed loads. Helpers idle the main looper after each action and
 * poll for results that arrive from background work.
 */
package app.materials.documents

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.apptegy.app.R
import com.apptegy.app.main.activity.MainActivity
import com.apptegy.materials.documents.ui.DocumentDetailsFragment
import com.apptegy.materials.documents.ui.DocumentPreviewFragment
import com.apptegy.materials.documents.ui.DocumentsFragment
import com.apptegy.materials.documents.ui.DocumentsModule
import com.apptegy.materials.documents.ui.models.DocumentFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.DocumentDto
import remote.DocumentsBackend
import remote.OwnerDto
import wards.Ward

@RunWith(RobolectricTestRunner::class)
class DocumentsScreensTest {
    private val report = doc(11, "report.pdf")
    private val plan = doc(12, "plan.pdf")
    private val math = DocumentFolder(2, "Math", documents = listOf(plan))
    private val art = DocumentFolder(3, "Art")
    /**
     * The tree has a root holding the Math folder (one document), the empty Art folder and one
     * document of its own.
     */
    private val root = DocumentFolder(1, "Root", folders = listOf(math, art), documents = listOf(report))
    private val context = RuntimeEnvironment.getApplication() as Context

    /**
     * Only id and name vary between documents, and the download url ends with the name.
     */
    private fun doc(id: Long, name: String) = DocumentDto(
        id, name, "application/pdf", "https://files.test/$name", null, null,
        "2024-03-05T10:15:30Z", OwnerDto(5, "Ann Lee", "ann@school.test", null), "read", 2048, false,
    )

    private fun start(backend: DocumentsBackend, screen: Int = R.id.screen_documents, args: android.os.Bundle? = null): MainActivity {
        // The backend must be in place before the activity is built, because the screen loads when
        // it is created.
        DocumentsModule.backend = backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate(screen, args)
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        // Tries up to 1000 times, 10 ms apart. Each round idles so results posted from background
        // work reach the views, and a final assert fails with a message.
        repeat(1000) { if (condition()) return; Thread.sleep(10); idle() }
        assertTrue("condition not met", condition())
    }

    private fun MainActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.screen_container)!!
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Returns the rows of documents_list as TextViews in display order.
     */
    private fun MainActivity.items(): List<TextView> =
        findViewById<LinearLayout>(R.id.documents_list)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }
    /**
     * Clicks the first row with exactly this label, then idles. first throws if no row matches.
     */
    private fun MainActivity.click(label: String) = items().first { it.text == label }.performClick().also { idle() }

    private fun finishDownload(status: Int) {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Takes the first id in 0..5 for which the shadow DownloadManager holds a request, and
        // throws if no request was made.
        val id = (0L..5L).first { shadowOf(manager).getRequest(it) != null }
        shadowOf(shadowOf(manager).getRequest(id)).status = status
        // The broadcast carries the request id, so the receiver reads the status just set.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idle()
    }

    @Test
    fun browsesFoldersAndOpensADocument() {
        DocumentsModule.currentUser.value = "ann"
        DocumentsModule.currentWard.value = Ward(7)
        DocumentsModule.classes.value = listOf("Math", "Art")
        val activity = start(DocumentsBackend(root, listOf(report, plan)))
        val viewModel = (activity.screen() as DocumentsFragment).viewModel
        // The expected key is formed from the user, ward and class list set above.
        assertEquals("documents_ann_7_2", viewModel.documentsFlow.value)
        // Folders come first, each marked with a trailing slash, followed by the documents.
        assertEquals(listOf("Math/", "Art/", "report.pdf"), activity.items().map { it.text })

        activity.click("Math/")
        assertEquals(listOf("plan.pdf"), activity.items().map { it.text })
        // folders holds the path from the root, here root then Math.
        assertEquals(listOf(1L, 2L), viewModel.folders.value.map { it.folderId })

        // Up cuts the path back to the parent, so each sibling's Up leads to the root again.
        for (folder in listOf("Art/", "Math/")) {
            activity.findViewById<View>(R.id.documents_up)!!.performClick()
            idle()
            assertEquals(listOf("Math/", "Art/", "report.pdf"), activity.items().map { it.text })
            assertEquals(listOf(1L), viewModel.folders.value.map { it.folderId })
            activity.click(folder)
        }
        // The loop ends with a click on Math, so the path is root then Math again.
        assertEquals(listOf(1L, 2L), viewModel.folders.value.map { it.folderId })

        activity.findViewById<View>(R.id.documents_refresh)!!.performClick()
        idle()
        // Refresh reloads the current folder rather than returning to the root.
        assertEquals(listOf("plan.pdf"), activity.items().map { it.text })

        activity.click("plan.pdf")
        val details = activity.screen() as DocumentDetailsFragment
        // The details screen receives the document id as a string.
        assertEquals("12", details.args.documentId)
        // Details load in the background, so the test polls for the name.
        waitFor { activity.text(R.id.document_name) == "plan.pdf" }
        // The info line begins with the owner's name and the formatted creation date.
        assertTrue(activity.text(R.id.document_info).startsWith("Ann Lee, Mar 5, 2024"))

        activity.findViewById<View>(R.id.document_preview)!!.performClick()
        idle()
        // The preview opens on the same document the details screen showed.
        assertEquals("plan.pdf", (activity.screen() as DocumentPreviewFragment).selectedDocument.name)
    }

    @Test
    fun documentsScreenShowsTheDownloadStatus() {
        val activity = start(DocumentsBackend(root, listOf(report)))
        // A long click starts a download of the document.
        activity.items().first { it.text == "report.pdf" }.performLongClick()
        // Success and then failure are reported for the same request, and the state text follows
        // the latest status.
        finishDownload(DownloadManager.STATUS_SUCCESSFUL)
        assertEquals("Document downloaded", activity.text(R.id.documents_state))
        finishDownload(DownloadManager.STATUS_FAILED)
        assertEquals("The document could not be downloaded", activity.text(R.id.documents_state))
    }

    @Test
    fun previewScreenShowsTheDownloadStatus() {
        // Opens the preview directly, with arguments from its own helper and an empty backend.
        val activity = start(DocumentsBackend(), R.id.screen_document_preview, DocumentPreviewFragment.arguments("plan.pdf", "https://files.test/plan.pdf"))
        activity.findViewById<View>(R.id.preview_download)!!.performClick()
        finishDownload(DownloadManager.STATUS_FAILED)
        assertEquals("The document could not be downloaded", activity.text(R.id.preview_state))
        // The failure text is shown in red.
        assertEquals(Color.RED, activity.findViewById<TextView>(R.id.preview_state)!!.currentTextColor)
        finishDownload(DownloadManager.STATUS_SUCCESSFUL)
        assertEquals("Document downloaded", activity.text(R.id.preview_state))
    }

    @Test
    fun failedLoadsShowTheirErrors() {
        // Id 99 is not in the backend, so the details load fails.
        val details = start(DocumentsBackend(root, listOf(report)), R.id.screen_document_details, android.os.Bundle().apply { putString("documentId", "99") })
        waitFor { details.text(R.id.document_state) == "The document could not be loaded" }

        // With no folder loaded the path is empty: going up only raises the loading flag.
        val activity = start(DocumentsBackend(root = null))
        val viewModel = (activity.screen() as DocumentsFragment).viewModel
        assertEquals("The folder could not be loaded", activity.text(R.id.documents_state))
        // An id of 0 leaves the loading flag false.
        viewModel.selectDocument(0L)
        idle()
        assertEquals(false, viewModel.loadingFlow.value.value)
        viewModel.selectDocument(-1L)
        idle()
        assertEquals(true, viewModel.loadingFlow.value.value)
        // The progress view follows the loading flag.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.documents_progress)!!.visibility)
    }
}
