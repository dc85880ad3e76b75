package com.apptegy.forms.ui.models

/** One form of a room as the lists show it; responseStatus is "pending" or "completed". */
data class FormItemUI(val title: String, val responseStatus: String?)
