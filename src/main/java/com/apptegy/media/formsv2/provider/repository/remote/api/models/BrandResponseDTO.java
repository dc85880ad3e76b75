package com.apptegy.media.formsv2.provider.repository.remote.api.models;

/** Response body of BrandApi.getBrand; nothing reads its fields. */
public class BrandResponseDTO {
}
