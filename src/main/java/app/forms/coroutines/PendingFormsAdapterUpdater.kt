package app.forms.coroutines

import app.network.n1_2
import com.apptegy.forms.ui.RoomsPendingFormsFragment
import com.apptegy.forms.ui.models.FormItemUI

class PendingFormsAdapterUpdater(private val fragment: RoomsPendingFormsFragment) {

    suspend fun update(it: n1_2) {
        // Only items whose responseStatus equals lowercase "pending" are passed to the adapter;
        // all others are dropped.
        fragment.adapter.u(I2.m_2.e(it) { it2 ->
            (it2 as FormItemUI).responseStatus == "PENDING".lowercase()
        })
    }
}
