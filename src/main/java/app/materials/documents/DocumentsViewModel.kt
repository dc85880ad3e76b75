/*
 * Holds the documents screen's state in flows, several also exposed as LiveData: the folder path,
 * loading flags, selected folder and document id, and view state. Loading, refreshing and opening
 * folders or documents go through loadInitialData, refreshDocumentList, openFolder and
 * openDocument, each given this view model. documentsFlow derives a key from the current user,
 * ward and class count.
 */
package app.materials.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.cache.files.DocumentMapper
import base.BaseViewModel
import classes.ClassesRepository
import com.apptegy.core.ui.ViewState
import com.apptegy.materials.documents.ui.models.DocumentFolder
import directory.GetDirectoryUseCase
import directory.SearchDirectoryUseCase
import extensions.isValidDocumentId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import preferences.SharedPreferencesManager
import preferences.ValueSource
import schools.GetCurrentSchoolUseCase
import sections.GetCurrentSectionUseCase
import users.GetCurrentUserUseCase
import wards.GetCurrentWardUseCase

class DocumentsViewModel @Inject constructor(
    classesRepository: ClassesRepository,
    internal val getDirectory: GetDirectoryUseCase,
    private val searchDirectory: SearchDirectoryUseCase,
    private val mapper: DocumentMapper,
    private val sharedPreferencesManager: SharedPreferencesManager,
    getCurrentUserUseCase: GetCurrentUserUseCase,
    getCurrentWardUseCase: GetCurrentWardUseCase,
    private val getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    private val getCurrentSectionUseCase: GetCurrentSectionUseCase,
) : BaseViewModel() {

    var hasPendingRefresh: Boolean = false

    /**
     * Ordered folder trail; navigateUp treats the last entry as the open folder and the one before
     * it as its parent.
     */
    internal val _folders = MutableStateFlow<List<DocumentFolder>>(emptyList())
    internal val _isLoading = MutableStateFlow(false)
    internal val _selectedFolder = MutableStateFlow(DocumentFolder())
    /**
     * -1 means no selection; selectedDocumentId filters it out, so observers never see it.
     */
    private val _selectedDocumentId = MutableStateFlow<Long>(-1)

    /**
     * Example: ward id 7 and three classes give documents_<user>_7_3, and a null ward or class
     * list counts as 0; the value stays empty until all three sources have emitted.
     */
    val documentsFlow: StateFlow<String> = combine(
        getCurrentUserUseCase.invoke(),
        getCurrentWardUseCase.invoke(),
        classesRepository.classesFlow,
        transform = { user, ward, classes ->
            "documents_${user}_${ward?.id ?: 0}_${classes?.size ?: 0}"
        },
    ).stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val viewStateFlow = MutableStateFlow(ValueSource(ViewState(textRes = R.string.empty_view_loading), false))
    val viewStateLiveData = viewStateFlow.asLiveData()

    /**
     * navigateUp sets this true when the folder path is empty.
     */
    val loadingFlow = MutableStateFlow(ValueSource(false, false))
    val loadingLiveData = loadingFlow.asLiveData()

    val folders: StateFlow<List<DocumentFolder>> = _folders
    val isLoading: StateFlow<Boolean> = _isLoading
    /**
     * distinctUntilChanged stops observers re-running when an equal value is set again.
     */
    val selectedFolder = _selectedFolder.asLiveData().distinctUntilChanged()
    val selectedDocumentId: LiveData<Long> =
        _selectedDocumentId.filter { it != -1L }.asLiveData().distinctUntilChanged()

    /**
     * Starts loading on creation, in viewModelScope so it is cancelled with the view model.
     */
    init {
        viewModelScope.launch { loadInitialData(this@DocumentsViewModel, classesRepository) }
    }

    /**
     * Returns folders plus documentFolder, or folders itself if an entry has the same folderId;
     * e.g. ids [1, 2] with 2 stay [1, 2], and with 3 become [1, 2, 3].
     */
    internal fun addChildToFolder(
        folders: List<DocumentFolder>,
        documentFolder: DocumentFolder,
    ): List<DocumentFolder> {
        return if (folders.find { it.folderId == documentFolder.folderId } == null) {
            folders + documentFolder
        } else {
            folders
        }
    }

    fun refreshDocuments(force: Boolean = false) {
        viewModelScope.launch { refreshDocumentList(this@DocumentsViewModel, force, true) }
    }

    fun navigateUp() {
        val currentFolders = _folders.value
        // With one entry getOrNull(-1) returns null and nothing opens; e.g. path [A, B, C] reopens
        // B.
        if (currentFolders.isNotEmpty()) {
            // The parent of the current folder sits one before the last entry
            currentFolders.getOrNull(currentFolders.lastIndex - 1)?.let {
                viewModelScope.launch { openFolder(this@DocumentsViewModel, it) }
            }
        } else {
            loadingFlow.value = ValueSource(true, false)
        }
    }

    fun selectDocument(id: Long) {
        // Valid ids open the document, -1 navigates up, and any other invalid id is ignored.
        if (isValidDocumentId(id)) {
            viewModelScope.launch { openDocument(this@DocumentsViewModel, id) }
        } else if (id == -1L) {
            navigateUp()
        }
    }

    suspend fun setSelectedDocumentId(id: Long) {
        if (id != _selectedDocumentId.value) _selectedDocumentId.emit(id)
    }

    suspend fun setViewState(shouldShowLoading: Boolean, shouldShowError: Boolean, textRes: Int) {
        viewStateFlow.emit(
            ValueSource(
                ViewState(
                    shouldShowLoading = shouldShowLoading,
                    textRes = textRes,
                    shouldShowError = shouldShowError,
                ),
                false,
            ),
        )
    }

    /**
     * Always clears the error flag; with no arguments it shows loading with the empty_view_loading
     * text.
     */
    suspend fun setViewStateWithDefaults(
        shouldShowLoading: Boolean = true,
        textRes: Int = R.string.empty_view_loading,
    ) {
        setViewState(shouldShowLoading, false, textRes)
    }
}
