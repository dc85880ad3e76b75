package com.apptegy.rooms.forms.provider.repository.remote.api.models;

/** Response body of FormsApi.fetchFormElements (app.forms.api2); nothing reads its fields. */
public class FormElementDTO {
}
