package remote

import com.apptegy.materials.documents.ui.models.DocumentFolder

/**
 * Stands for the app's documents backend (a server that can't be had): serves the folder tree and
 * the documents it is given (no root: no documents area), and fails like a "not found" answer for
 * anything else.
 */
class DocumentsBackend(
    private val root: DocumentFolder? = DocumentFolder(),
    documents: List<DocumentDto> = emptyList(),
) {
    private val documents = documents.associateBy { it.id.toString() }

    fun folder(folderId: Long?): DocumentFolder =
        (if (folderId == null) root else root?.let { find(it, folderId) }) ?: throw NoSuchElementException("No folder $folderId")

    fun document(id: String): DocumentDto = documents[id] ?: throw NoSuchElementException("No document $id")

    private fun find(folder: DocumentFolder, id: Long): DocumentFolder? =
        if (folder.folderId == id) folder else folder.folders.firstNotNullOfOrNull { find(it, id) }
}
