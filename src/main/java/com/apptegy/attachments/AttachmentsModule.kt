/*
 * Supplies the attachments view model with a Retrofit client for the attachments API, built from
 * baseUrl with Gson converting the bodies.
 */
package com.apptegy.attachments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.attachments.AttachmentsApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The dispatchers the attachments dialog works on. */
class CoroutineDispatchers(val io: CoroutineContext = Dispatchers.IO)

/** Builds the attachments view model on the backend at baseUrl. */
object AttachmentsModule {
    /**
     * Read each time the factory creates a view model, so it must be set before then; Retrofit
     * rejects a base URL that does not end in a slash.
     */
    var baseUrl = "http://localhost/"

    /**
     * Builds a new Retrofit client for every view model it creates.
     */
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AttachmentsApi::class.java)
            // Asking for any class other than AttachmentsViewModel makes the cast throw
            // ClassCastException.
            return modelClass.cast(AttachmentsViewModel(api))!!
        }
    }
}
