package com.apptegy.media.formsv2.provider.repository.remote.api.models;

/** Response body of FormsApi.submitFormResponse (app.forms.api); nothing reads its fields. */
public class SubmitFormResponse {
}
