/*
 * Declares Retrofit suspend endpoints for forms: listing a guardian's forms by school with a
 * filter and page token, reading one form or its elements, and posting answers to a form.
 */
package app.forms.api2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.apptegy.rooms.forms.provider.repository.remote.api.models.FormElementDTO;
import com.apptegy.rooms.forms.provider.repository.remote.api.models.FormSubmitAnswersDTO;
import com.apptegy.rooms.forms.provider.repository.remote.api.models.FormsListDTO;

import kotlin.coroutines.Continuation;

/** Retrofit endpoints for listing, reading and answering forms. */
public interface FormsApi {

    /**
     * The leading slash resolves this path from the host of the base URL, dropping any path the
     * base URL has; null query values are left out.
     */
    @GET("/v1/forms/guardian")
    Object fetchGuardianForms(
            @Query("s") String schoolId,
            @Query("filter") String filter,
            @Query("page_token") String pageToken,
            Continuation<? super Response<FormsListDTO>> continuation);

    /**
     * The body is declared as Object, so callers get no typed model for a single form.
     */
    @GET("/v1/forms/{formId}")
    Object fetchForm(
            @Path("formId") String formId,
            Continuation<? super Response<Object>> continuation);

    /**
     * Elements come back as one FormElementDTO rather than a list.
     */
    @GET("/v1/forms/{formId}/elements")
    Object fetchFormElements(
            @Path("formId") String formId,
            Continuation<? super Response<FormElementDTO>> continuation);

    @POST("/v1/forms/{formId}/responses")
    Object submitFormResponses(
            @Path("formId") String formId,
            @Body FormSubmitAnswersDTO body,
            Continuation<? super Response<Object>> continuation);
}
