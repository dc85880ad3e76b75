/*
 * Declares the forms HTTP endpoints as Retrofit suspend-style methods. Each method takes a
 * Continuation last, returns Object and yields a retrofit2 Response of the declared body type. The
 * verification calls post JSON bodies, the form list is fetched with paged query filters, elements
 * are read per form, and responses are submitted as multipart parts.
 */
package app.forms.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.apptegy.media.formsv2.provider.repository.remote.api.models.EmailVerificationBodyDTO;
import com.apptegy.media.formsv2.provider.repository.remote.api.models.FormElementDTO;
import com.apptegy.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO;
import com.apptegy.media.formsv2.provider.repository.remote.api.models.OTPVerificationBodyDTO;
import com.apptegy.media.formsv2.provider.repository.remote.api.models.OTPVerificationResponseDTO;
import com.apptegy.media.formsv2.provider.repository.remote.api.models.SubmitFormResponse;
import com.github.jasminb.jsonapi.JSONAPIDocument;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public interface FormsApi {
  
  /**
   * This path has no leading slash, so Retrofit resolves it against the path of the base URL. The
   * slash-led paths below resolve from the host root instead.
   */
  @POST("api/v1/email_verification")
  Object verifyEmail(@Body EmailVerificationBodyDTO body, Continuation<? super Response<Object>> continuation);
  
  @POST("api/v1/otp_verification")
  Object verifyOtp(@Body OTPVerificationBodyDTO body, Continuation<? super Response<OTPVerificationResponseDTO>> continuation);
  
  /**
   * Multipart POST; each MultipartBody.Part in parts becomes one part, and otpEmail is sent as the
   * X-otp-email header.
   */
  @Multipart
  @POST("/api/v1/forms/{formId}/responses")
  Object submitFormResponse(
      @Path("formId") String formId,
      @Header("X-otp-email") String otpEmail,
      @Part List<MultipartBody.Part> parts,
      Continuation<? super Response<SubmitFormResponse>> continuation
  );
  
  /**
   * Query names are sent exactly as written, including the bracketed page[number] and page[size].
   * The int and long parameters are always present, while a null String filter is left out by
   * Retrofit.
   */
  @GET("/api/v1/forms")
  Object getForms(
      @Query("scope") String scope,
      @Query("secondary_organization_id") long secondaryOrganizationId,
      @Query("query") String query,
      @Query("status") String status,
      @Query("page[number]") int pageNumber,
      @Query("page[size]") int pageSize,
      @Query("include") String include,
      @Query("locale") String locale,
      Continuation<? super Response<JSONAPIDocument<List<FormsResponseDTO>>>> continuation
  );
  
  /**
   * include is sent as a query parameter, and the body is parsed as a JSON:API document holding a
   * list of elements.
   */
  @GET("/api/v1/forms/{formId}/elements")
  Object getFormElements(
      @Path("formId") String formId,
      @Query("include") String include,
      Continuation<? super Response<JSONAPIDocument<List<FormElementDTO>>>> continuation
  );
}
