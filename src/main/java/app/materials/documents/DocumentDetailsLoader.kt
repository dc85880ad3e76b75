/*
 * Launches FetchDocumentDetail in the fragment view model's scope, on its dispatcher, for the
 * document id taken from the fragment's arguments.
 */
package app.materials.documents

import androidx.lifecycle.viewModelScope
import com.apptegy.materials.documents.ui.DocumentDetailsFragment
import kotlinx.coroutines.launch

class DocumentDetailsLoader(private val fragment: DocumentDetailsFragment) {
    fun load() {
        val vm = fragment.viewModel
        val documentId = fragment.args.documentId
        vm.viewModelScope.launch(vm.dispatcher) { FetchDocumentDetail(vm, documentId).run() }
    }
}
