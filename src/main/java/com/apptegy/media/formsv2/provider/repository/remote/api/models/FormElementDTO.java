package com.apptegy.media.formsv2.provider.repository.remote.api.models;

import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

/** A form element, a JSON:API resource of FormsApi.getFormElements; the converter needs its type and id. */
@Type("elements")
public class FormElementDTO {
    @Id
    private String id;
}
