/*
 * Declares Retrofit endpoints that page through activity announcements and messages. Each call
 * sends page size, page token, filter and client id as query parameters and hands the raw Response
 * back through the coroutine continuation.
 */
package app.activity.api;

import com.apptegy.rooms.notification.center.provider.respository.remote.api.models.AnnouncementsListDTO;
import com.apptegy.rooms.notification.center.provider.respository.remote.api.models.MessagesDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActivityApi {
    /**
     * Retrofit leaves out any query parameter whose value is null, so a first request can pass
     * null for the page token.
     */
    @GET("v1/activity/announcements")
    Object fetchAnnouncements(@Query("page_size") Integer pageSize, @Query("page_token") String pageToken, @Query("activity_filter") String activityFilter, @Query("client_id") String clientId, Continuation<? super Response<AnnouncementsListDTO>> continuation);

    @GET("/v1/activity/messages")
    Object fetchMessages(@Query("page_size") Integer pageSize, @Query("page_token") String pageToken, @Query("activity_filter") String activityFilter, @Query("client_id") String clientId, Continuation<? super Response<MessagesDTO>> continuation);
}
