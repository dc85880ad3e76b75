package app.forms.api;

import Uj.T_2;

import Wj.f_2;
import Wj.i_2;
import Wj.l_2;
import Wj.o_2;
import Wj.q_2;
import Wj.s_2;
import Wj.t_2;

import com.apptegy.media.formsv2.provider.repository.remote.api.models.EmailVerificationBodyDTO;
import com.apptegy.media.formsv2.provider.repository.remote.api.models.FormElementDTO;
import com.apptegy.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO;
import com.apptegy.media.formsv2.provider.repository.remote.api.models.OTPVerificationBodyDTO;
import com.apptegy.media.formsv2.provider.repository.remote.api.models.OTPVerificationResponseDTO;
import com.apptegy.media.formsv2.provider.repository.remote.api.models.SubmitFormResponse;
import com.github.jasminb.jsonapi.JSONAPIDocument;

import java.util.List;

import kotlin.coroutines.Continuation;

import tj.K;

public interface FormsApi {
  
  /**
   * Paths without a leading slash resolve against the base URL path; those with one resolve from
   * the host root.
   */
  @o_2("api/v1/email_verification")
  Object verifyEmail(@Wj.a_2 EmailVerificationBodyDTO body, Continuation<? super T_2<Object>> continuation);
  
  /**
   * Body carries the OTP; the response model holds the verification result.
   */
  @o_2("api/v1/otp_verification")
  Object verifyOtp(@Wj.a_2 OTPVerificationBodyDTO body, Continuation<? super T_2<OTPVerificationResponseDTO>> continuation);
  
  /**
   * Multipart POST; each K in parts becomes one part, and otpEmail is sent as the X-otp-email
   * header.
   */
  @l_2
  @o_2("/api/v1/forms/{formId}/responses")
  Object submitFormResponse(
      @s_2("formId") String formId,
      @i_2("X-otp-email") String otpEmail,
      @q_2 List<K> parts,
      Continuation<? super T_2<SubmitFormResponse>> continuation
  );
  
  /**
   * Returns a JSON:API document; pageNumber and pageSize select the page through page[number] and
   * page[size].
   */
  @f_2("/api/v1/forms")
  Object getForms(
      @t_2("scope") String scope,
      @t_2("secondary_organization_id") long secondaryOrganizationId,
      @t_2("query") String query,
      @t_2("status") String status,
      @t_2("page[number]") int pageNumber,
      @t_2("page[size]") int pageSize,
      @t_2("include") String include,
      @t_2("locale") String locale,
      Continuation<? super T_2<JSONAPIDocument<List<FormsResponseDTO>>>> continuation
  );
  
  /**
   * include names related resources to embed in the JSON:API response.
   */
  @f_2("/api/v1/forms/{formId}/elements")
  Object getFormElements(
      @s_2("formId") String formId,
      @t_2("include") String include,
      Continuation<? super T_2<JSONAPIDocument<List<FormElementDTO>>>> continuation
  );
}
