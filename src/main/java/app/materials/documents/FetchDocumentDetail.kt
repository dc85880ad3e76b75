/*
 * Loads one document and publishes it to a DocumentDetailViewModel. It emits a loading state and
 * asks the repository for the document. It then emits either an error state, or an empty ViewState
 * followed by a DocumentDetail built from the DTO with a formatted modified date and a copied
 * owner.
 */
package app.materials.documents

import com.apptegy.core.ui.ViewState
import com.apptegy.materials.documents.ui.models.DocumentDetail
import com.apptegy.materials.documents.ui.models.Owner
import remote.DocumentDto
import results.SyncResult
import timber.log.Timber
import utils.DocumentUtils

class FetchDocumentDetail(private val viewModel: DocumentDetailViewModel, private val documentId: String) {
    suspend fun run() {
        viewModel.viewState.emit(ViewState(shouldShowLoading = true))
        when (val result = viewModel.repository.getDocument(documentId)) {
            is SyncResult.Error -> {
                // On error no detail is emitted, so documentDetail keeps whatever it held before.
                viewModel.viewState.emit(ViewState(textRes = R.string.documents_error_document_load, shouldShowError = true))
                Timber.d("Couldn't get Document :$documentId info")
            }
            else -> {
                // The plain ViewState clears loading before the detail is emitted, so the screen
                // stops loading before the data arrives.
                viewModel.viewState.emit(ViewState())
                with(viewModel.mapper) {
                    val dto = (result as SyncResult.Success<DocumentDto>).data
                    val ownerDto = dto.owner
                    val detail = DocumentDetail(
                        dto.id,
                        dto.name,
                        dto.mimeType,
                        dto.url,
                        dto.iconUrl,
                        dto.description,
                        DocumentUtils.formatDate(dto.modifiedDate),
                        Owner(ownerDto.id, ownerDto.name, ownerDto.email, ownerDto.photoUrl),
                        dto.accessLevel,
                        dto.size,
                        dto.isShared,
                    )
                    viewModel.documentDetail.emit(detail)
                }
            }
        }
    }
}
