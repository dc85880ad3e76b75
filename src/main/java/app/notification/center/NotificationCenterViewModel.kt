package app.notification.center

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.api.ActivityApi
import app.network.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** State of the notification center: its current tab, the announcements and the refreshing flag. */
class NotificationCenterViewModel : ViewModel() {
    /** Events that tell a tab once that it is the current one. */
    @JvmField val positionEvents = MutableStateFlow<Any?>(null)

    /** The current tab; 0 is the announcements tab. */
    @JvmField var position = 0

    /** True while a refresh of the list is asked for and not done; the first load is asked for at start. */
    val refreshing = MutableStateFlow(true)

    /** The loaded announcements, null until the first load ends. */
    val announcements = MutableStateFlow<PagingData?>(null)

    /**
     * This is built once per view model from baseUrl as it stands then. Retrofit needs the base
     * URL to end in '/'.
     */
    private val api: ActivityApi = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(ActivityApi::class.java)

    fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }

    /** Tells the current tab that it is shown. */
    fun publishPosition() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = NotificationCenterEventAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Loads the first page of announcements; a failed load ends with its error and no items. */
    fun loadAnnouncements() {
        viewModelScope.launch {
            announcements.value = try {
                // Asks for PAGE_SIZE items with the other three arguments null, so only the first
                // page is loaded.
                val response = api.fetchAnnouncements(PAGE_SIZE, null, null, null)
                val body = response.body()
                // A non-2xx response, or a 2xx one with no body, becomes an HttpException. A null
                // announcements list becomes empty.
                if (response.isSuccessful && body != null) PagingData(body.announcements.orEmpty(), null)
                else PagingData(emptyList<Any>(), HttpException(response))
            } catch (e: java.io.IOException) {
                // Only IOException is caught. Other exceptions go on to the view model scope.
                PagingData(emptyList<Any>(), e)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20

        /** Where the activity service is; runs and tests point it at their own server. */
        @JvmField var baseUrl = "http://localhost:8080/"
    }
}
