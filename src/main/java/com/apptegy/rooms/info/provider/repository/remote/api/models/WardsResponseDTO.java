package com.apptegy.rooms.info.provider.repository.remote.api.models;

/** Response body of RoomsInfoApi.fetchAvailableWards; nothing reads its fields. */
public class WardsResponseDTO {
}
