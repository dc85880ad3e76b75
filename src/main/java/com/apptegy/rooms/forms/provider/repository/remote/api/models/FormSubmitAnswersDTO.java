package com.apptegy.rooms.forms.provider.repository.remote.api.models;

/** Request body of FormsApi.submitFormResponses (app.forms.api2); nothing reads its fields. */
public class FormSubmitAnswersDTO {
}
