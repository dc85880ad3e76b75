/*
 * Backend shapes of a document and its owner; DocumentsRepository returns DocumentDto, and the
 * documents list shows and downloads these values.
 */
package remote

data class OwnerDto(val id: Long, val name: String, val email: String, val photoUrl: String?)

/** A document as the backend describes it. */
data class DocumentDto(
    val id: Long,
    val name: String,
    val mimeType: String,
    val url: String,
    val iconUrl: String?,
    val description: String?,
    val modifiedDate: String,
    val owner: OwnerDto,
    val accessLevel: String,
    val size: Long,
    val isShared: Boolean,
)
