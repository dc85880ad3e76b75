/*
 * Helpers for the documents screens. One starts a download through the system DownloadManager.
 * Another listens for finished downloads and reports each one's status. A third shows a ViewState
 * on a text view together with a progress view. registerDownloadReceiver returns its receiver so
 * the caller can unregister it.
 */
package com.apptegy.materials.documents.ui

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.apptegy.core.ui.ViewState

/** Hands the download to the system's DownloadManager. */
internal fun Fragment.enqueueDownload(url: String, name: String) {
    val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // DownloadManager.Request throws IllegalArgumentException unless the url's scheme is http or
    // https.
    manager.enqueue(DownloadManager.Request(Uri.parse(url)).setTitle(name))
}

/** Registers a receiver that hands the status of each finished download to onStatus. */
internal fun Fragment.registerDownloadReceiver(onStatus: (Int) -> Unit): BroadcastReceiver {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The id is -1 when the broadcast carries none; a query for an id with no row finds
            // nothing, and onStatus is not called.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
                if (cursor.moveToFirst()) {
                    // The status is a DownloadManager constant such as STATUS_SUCCESSFUL or
                    // STATUS_FAILED.
                    onStatus(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)))
                }
            }
        }
    }
    val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    // From API 33, registerReceiver takes an export flag; earlier releases use the two-argument
    // form.
    if (Build.VERSION.SDK_INT >= 33) {
        requireContext().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    } else {
        requireContext().registerReceiver(receiver, filter)
    }
    return receiver
}

/** Shows a view state: its text (red for an error), and the progress view while loading. */
internal fun TextView.show(state: ViewState, progress: View) {
    // A textRes of 0 means no text, so the default ViewState shows an empty black text with the
    // progress view gone.
    text = if (state.textRes != 0) context.getString(state.textRes) else ""
    setTextColor(if (state.shouldShowError) Color.RED else Color.BLACK)
    progress.visibility = if (state.shouldShowLoading) View.VISIBLE else View.GONE
}
