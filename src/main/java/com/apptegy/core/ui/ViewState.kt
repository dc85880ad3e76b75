package com.apptegy.core.ui

/** What a screen shows: a text, the loading indicator, and whether the text is an error. */
data class ViewState(
    val textRes: Int = 0,
    val shouldShowLoading: Boolean = false,
    val shouldShowError: Boolean = false,
)
