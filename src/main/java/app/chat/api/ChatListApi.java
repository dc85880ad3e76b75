/*
 * Retrofit endpoints for paging through a class's chat threads and fetching one thread. Each is a
 * Kotlin suspend function seen from Java: it takes a Continuation and returns Object, which is
 * either the Response or the suspended marker.
 */
package app.chat.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.apptegy.chat.provider.repository.remote.models.ChatListDTO;
import com.apptegy.chat.provider.repository.remote.models.ChatThreadDTO;

import kotlin.coroutines.Continuation;

public interface ChatListApi {
    @GET("v1/classes/[class_id]/chat_threads")
    Object getChatThreads(@Query("page_token") String pageToken, @Query("page_size") int pageSize, Continuation<? super Response<ChatListDTO>> continuation);

    @GET("v1/chat_threads/{id}")
    Object getChatThread(@Path("id") String id, Continuation<? super Response<ChatThreadDTO>> continuation);
}
