package directory

import com.apptegy.materials.documents.ui.models.DocumentFolder
import remote.DocumentsBackend
import results.SyncResult

/** Loads a folder with its subfolders and documents; a null id loads the root folder. */
class GetDirectoryUseCase(private val backend: DocumentsBackend) {
    suspend operator fun invoke(folderId: Long?): SyncResult<DocumentFolder> =
        try {
            SyncResult.Success(backend.folder(folderId))
        } catch (e: Exception) {
            // Every Exception from the backend becomes an Error result; other Throwables still
            // propagate.
            SyncResult.Error(e)
        }
}
