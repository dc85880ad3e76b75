package com.apptegy.rooms.info.provider.repository.remote.api.models;

/** Response body of RoomsInfoApi.fetchRoomsInfo; nothing reads its fields. */
public class RoomsInfoDTO {
}
