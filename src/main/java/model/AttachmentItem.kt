package model

import android.net.Uri
import java.io.File

/** A picked attachment with the local copy of its content. */
data class AttachmentItem(
    val uri: Uri,
    val displayName: String,
    val isOnTapVisible: Boolean,
    val progress: Int,
    val tempFile: File,
)
