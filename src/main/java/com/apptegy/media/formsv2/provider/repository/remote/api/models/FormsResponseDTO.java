package com.apptegy.media.formsv2.provider.repository.remote.api.models;

import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

/** A form, a JSON:API resource of FormsApi.getForms; the converter needs its type and id. */
@Type("forms")
public class FormsResponseDTO {
    @Id
    private String id;
}
