/*
 * Declares Retrofit calls to delete, update and create attachments. Each method takes a Kotlin
 * Continuation last, so it is the Java form of a suspend function and returns either the Retrofit
 * Response or the suspension marker.
 */
package app.attachments;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.apptegy.attachments.provider.repository.models.CreateAttachmentRequestDTO;
import com.apptegy.attachments.provider.repository.models.CreateAttachmentResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

public interface AttachmentsApi {
    /**
     * All ids to delete travel as one string in the attachment_ids query parameter.
     */
    @DELETE("v1/{sectionName}/attachments")
    Object deleteAttachments(@Path("sectionName") String sectionName, @Query("attachment_ids") String attachmentIds, Continuation<? super Response<Void>> continuation);

    @PUT
    Object updateAttachments(@Url String url, @Body RequestBody body, Continuation<? super Response<Void>> continuation);

    @POST("v1/{sectionName}/attachments")
    Object createAttachments(@Path("sectionName") String sectionName, @Body CreateAttachmentRequestDTO request, Continuation<? super Response<CreateAttachmentResponse>> continuation);
}
