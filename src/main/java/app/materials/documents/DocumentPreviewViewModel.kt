/*
 * Keeps the preview screen's load state in one StateFlow that showError replaces whole.
 */
package app.materials.documents

import base.BaseViewModel
import com.apptegy.core.ui.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.ValueSource

/** The state of the document preview screen. */
class DocumentPreviewViewModel : BaseViewModel() {
    val loadingState = MutableStateFlow(ValueSource(ViewState(), false))

    fun showError(textRes: Int) {
        // Other ViewState fields take their constructor defaults here.
        loadingState.value = ValueSource(ViewState(textRes = textRes, shouldShowError = true), false)
    }
}
