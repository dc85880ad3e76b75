package app.attachments.coroutines

import android.net.Uri

/** How an upload ended; each state carries the text to show. */
sealed class UploadState

class ErrorState(val mError: Int) : UploadState()

class SuccessState(val mSuccess: Int) : UploadState()

/**
 * Equal when both flags match; copy changes one flag and keeps the other.
 */
data class UploadButtonState(val isLoading: Boolean, val isLocked: Boolean)

/** A picked content URI with its display name. */
data class UriNamePair(val uri: Uri, val name: String)
