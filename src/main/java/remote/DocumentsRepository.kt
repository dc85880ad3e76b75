package remote

import results.SyncResult

/** The documents of the backend, each call answered as a SyncResult. */
class DocumentsRepository(private val backend: DocumentsBackend) {
    suspend fun getDocument(documentId: String): SyncResult<DocumentDto> =
        try {
            SyncResult.Success(backend.document(documentId))
        } catch (e: Exception) {
            // Any Exception from the backend is returned as an Error, not thrown.
            SyncResult.Error(e)
        }
}
