package com.apptegy.rooms.forms.provider.repository.remote.api.models;

/** Response body of FormsApi.fetchGuardianForms (app.forms.api2); nothing reads its fields. */
public class FormsListDTO {
}
