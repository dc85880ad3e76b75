package com.apptegy.forms.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.PagingData
import kotlinx.coroutines.flow.MutableStateFlow

/** State of the forms screens, shared by the three of them through their activity. */
class RoomsFormsViewModel : ViewModel() {
    /** The room's forms, as handed in by whoever loads them. */
    val forms = MutableStateFlow(PagingData(emptyList<Any>(), null))
    @JvmField val pagedFormsResponsesLiveData = MutableLiveData<PagingData>()
    /**
     * Observable and starts at 0. completedFormsCount below is a plain field, so changes to it
     * notify no one.
     */
    val pendingFormsCount = MutableLiveData(0)
    var completedFormsCount = 0
    /**
     * Null until RoomsFormsFragment sets the default title.
     */
    val title = MutableStateFlow<String?>(null)
}
