package app.materials.documents

import classes.ClassesRepository
import com.apptegy.materials.documents.ui.models.DocumentFolder
import results.SyncResult
import timber.log.Timber

/** Loads the root folder and makes it the start of the folder path. */
suspend fun loadInitialData(viewModel: DocumentsViewModel, classesRepository: ClassesRepository) {
    // When the load fails, loadFolder returns null and the path keeps its old value.
    loadFolder(viewModel, null, true)?.let { viewModel._folders.value = listOf(it) }
}

/**
 * Reloads the selected folder (the root while the path is empty). Unless forced, a refresh asked
 * for while a load runs is left pending and run when that refresh ends.
 */
suspend fun refreshDocumentList(viewModel: DocumentsViewModel, force: Boolean, showLoading: Boolean) {
    if (viewModel.isLoading.value && !force) {
        viewModel.hasPendingRefresh = true
        return
    }
    // The flag is cleared before each load. A refresh asked for during the load sets it again and
    // adds exactly one more pass.
    do {
        viewModel.hasPendingRefresh = false
        val path = viewModel._folders.value
        // The path is read again on each pass. With an empty path the root, a null id, is loaded.
        val folder = loadFolder(viewModel, if (path.isEmpty()) null else viewModel._selectedFolder.value.folderId, showLoading)
        // Only a root load fills an empty path. A folder load leaves the path as it is.
        if (path.isEmpty() && folder != null) viewModel._folders.value = listOf(folder)
    } while (viewModel.hasPendingRefresh)
}

/** Adds the folder to the path, or cuts the path back to it when it is there, and shows its content. */
suspend fun openFolder(viewModel: DocumentsViewModel, folder: DocumentFolder) {
    val path = viewModel._folders.value
    val index = path.indexOfFirst { it.folderId == folder.folderId }
    // index + 1 keeps the folder itself. For the path [root, a, b], opening a gives [root, a].
    viewModel._folders.value = if (index < 0) viewModel.addChildToFolder(path, folder) else path.take(index + 1)
    loadFolder(viewModel, folder.folderId, true)
}

/** Selects the document; the screen opens it. */
suspend fun openDocument(viewModel: DocumentsViewModel, id: Long) {
    viewModel.setSelectedDocumentId(id)
}

private suspend fun loadFolder(viewModel: DocumentsViewModel, folderId: Long?, showLoading: Boolean): DocumentFolder? {
    // The flag is set only around the fetch and is cleared before the result is looked at, on
    // success and error alike.
    viewModel._isLoading.value = true
    if (showLoading) viewModel.setViewStateWithDefaults()
    val result = viewModel.getDirectory(folderId)
    viewModel._isLoading.value = false
    return when (result) {
        is SyncResult.Success -> {
            viewModel._selectedFolder.value = result.data
            viewModel.setViewState(shouldShowLoading = false, shouldShowError = false, textRes = 0)
            result.data
        }
        is SyncResult.Error -> {
            Timber.w(result.exception, "Couldn't load folder %s", folderId)
            viewModel.setViewState(shouldShowLoading = false, shouldShowError = true, textRes = R.string.documents_error_folder_load)
            null
        }
    }
}
