package com.apptegy.media.formsv2.provider.repository.remote.api.models;

/** Response body of FormsApi.verifyOtp (app.forms.api); nothing reads its fields. */
public class OTPVerificationResponseDTO {
}
