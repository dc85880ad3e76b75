/*
 * Retrofit endpoints for one chat thread's attendees, messages and participants, plus message
 * flagging, read marking and translation. Every method is a Kotlin suspend function seen from
 * Java: it takes a Continuation and returns Object. Results come wrapped in Response, so a non-2xx
 * status reaches the caller as a Response to inspect rather than as a thrown exception.
 */
package app.chat.api;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.apptegy.chat.provider.repository.remote.models.ChatThreadDTO;
import com.apptegy.chat.provider.repository.remote.models.ChatThreadMessagesDTO;
import com.apptegy.chat.provider.repository.remote.models.CreateChatThreadDTO;
import com.apptegy.chat.provider.repository.remote.models.CreateChatThreadRequestBodyDTO;
import com.apptegy.chat.provider.repository.remote.models.FindChatThreadRequestBodyDTO;
import com.apptegy.chat.provider.repository.remote.models.FlagMessageApiDTO;
import com.apptegy.chat.provider.repository.remote.models.MarkMessageAsReadRequestDTO;
import com.apptegy.chat.provider.repository.remote.models.ParticipantDTO;
import com.apptegy.chat.provider.repository.remote.models.ParticipantListDTO;
import com.apptegy.chat.provider.repository.remote.models.TranslateMessageRequestDTO;
import com.apptegy.chat.provider.repository.remote.models.TranslateMessageResponseDTO;

import kotlin.coroutines.Continuation;

import requests.UpdateParticipantDTO;
import requests.UpdateParticipantStatusDTO;

public interface ChatThreadApi {
    @GET("v1/classes/[class_id]/attendees")
    Object getAttendees(Continuation<? super Response<ParticipantListDTO>> continuation);

    /**
     * Hits the same URL as getMessages but adds focusedEpoch and languageToTranslate. Because
     * focusedEpoch is a primitive long it is always sent, even as 0, while Retrofit leaves a null
     * String query value out of the URL.
     */
    @GET("v1/chat_threads/{chat_thread_id}/messages")
    Object getFocusedMessages(@Path("chat_thread_id") String chatThreadId, @Query("page_token") String pageToken, @Query("filter") String filter, @Query("updateLastMessageReadAt") String updateLastMessageReadAt, @Query("focusedEpoch") long focusedEpoch, @Query("languageToTranslate") String languageToTranslate, Continuation<? super Response<ChatThreadMessagesDTO>> continuation);

    /**
     * A null pageToken leaves page_token out of the query, and a null filter or
     * updateLastMessageReadAt is dropped in the same way rather than sent as empty.
     */
    @GET("v1/chat_threads/{chat_thread_id}/messages")
    Object getMessages(@Path("chat_thread_id") String chatThreadId, @Query("page_token") String pageToken, @Query("filter") String filter, @Query("updateLastMessageReadAt") String updateLastMessageReadAt, Continuation<? super Response<ChatThreadMessagesDTO>> continuation);

    @POST("v1/chat_threads")
    Object createChatThread(@Body CreateChatThreadRequestBodyDTO createChatThreadRequestBodyDTO, Continuation<? super Response<ChatThreadDTO>> continuation);

    @POST("v1/chat_threads/find")
    Object findChatThread(@Body FindChatThreadRequestBodyDTO findChatThreadRequestBodyDTO, Continuation<? super Response<ChatThreadDTO>> continuation);

    @POST("v1/messages/{message_id}/flag")
    Object flagMessage(@Path("message_id") String messageId, @Body FlagMessageApiDTO flagMessageApiDTO, Continuation<? super Response<Object>> continuation);

    /**
     * With Response<Void> the body is discarded, so only the status and headers carry meaning.
     */
    @POST("v1/messages/mark_as_read")
    Object markMessageAsRead(@Body MarkMessageAsReadRequestDTO markMessageAsReadRequestDTO, Continuation<? super Response<Void>> continuation);

    /**
     * A PATCH with no body: the flag id in the path alone selects what is removed.
     */
    @PATCH("v1/message_flags/{message_flag_id}/remove")
    Object removeMessageFlag(@Path("message_flag_id") String messageFlagId, Continuation<? super Response<Object>> continuation);

    /**
     * Sending a message uses CreateChatThreadDTO as the body, which is distinct from the
     * CreateChatThreadRequestBodyDTO that createChatThread takes.
     */
    @POST("v1/chat_threads/{chat_thread_id}/messages")
    Object sendMessage(@Path("chat_thread_id") String chatThreadId, @Body CreateChatThreadDTO createChatThreadDTO, Continuation<? super Response<Object>> continuation);

    @POST("v1/messages/{message_id}/translate")
    Object translateMessage(@Path("message_id") String messageId, @Body TranslateMessageRequestDTO translateMessageRequestDTO, Continuation<? super Response<TranslateMessageResponseDTO>> continuation);

    /**
     * updateParticipant and updateParticipantStatus share this PATCH URL and differ only in body
     * type, so which fields change depends on the DTO passed.
     */
    @PATCH("v1/chat_threads/{chat_thread_id}/participants/{participantId}")
    Object updateParticipant(@Path("chat_thread_id") String chatThreadId, @Path("participantId") String participantId, @Body UpdateParticipantDTO updateParticipantDTO, Continuation<? super Response<ParticipantDTO>> continuation);

    @PATCH("v1/chat_threads/{chat_thread_id}/participants/{participantId}")
    Object updateParticipantStatus(@Path("chat_thread_id") String chatThreadId, @Path("participantId") String participantId, @Body UpdateParticipantStatusDTO updateParticipantStatusDTO, Continuation<? super Response<ParticipantDTO>> continuation);
}
