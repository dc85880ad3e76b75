package app.materials.documents

import app.cache.files.DocumentMapper
import base.BaseViewModel
import com.apptegy.core.ui.ViewState
import com.apptegy.materials.documents.ui.models.DocumentDetail
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import remote.DocumentsRepository

/** The state of the document details screen; FetchDocumentDetail fills it. */
class DocumentDetailViewModel(
    val repository: DocumentsRepository,
    val mapper: DocumentMapper,
    val dispatcher: CoroutineContext,
) : BaseViewModel() {
    /**
     * This always holds a value, so collectors get the current ViewState at once, starting from
     * the default one.
     */
    val viewState = MutableStateFlow(ViewState())

    /** Replays the last detail to a screen that starts observing later. */
    val documentDetail = MutableSharedFlow<DocumentDetail>(replay = 1)
}
