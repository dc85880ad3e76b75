/*
 * Emits one loading state to a DocumentPreviewViewModel, wrapping the given loading, text and
 * error values in a ViewState inside a ValueSource whose second argument is false; each run emits
 * again.
 */
package app.materials.documents

import com.apptegy.core.ui.ViewState
import preferences.ValueSource

class ShowLoadingState(
    private val viewModel: DocumentPreviewViewModel,
    private val shouldShowLoading: Boolean,
    private val textRes: Int,
    private val shouldShowError: Boolean,
) {

    suspend fun run() {
        viewModel.loadingState.emit(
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
}
