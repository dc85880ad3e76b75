/*
 * Passes the pending-forms fragment's adapter only the items whose status equals the lowercase
 * string "pending".
 */
package app.forms.coroutines

import app.network.PagingData
import app.network.PagingDataTransforms
import com.apptegy.forms.ui.RoomsPendingFormsFragment
import com.apptegy.forms.ui.models.FormItemUI

class PendingFormsAdapterUpdater(private val fragment: RoomsPendingFormsFragment) {

    suspend fun update(it: PagingData) {
        fragment.adapter.submitData(PagingDataTransforms.filter(it) { it2 ->
            (it2 as FormItemUI).responseStatus == "PENDING".lowercase()
        })
    }
}
