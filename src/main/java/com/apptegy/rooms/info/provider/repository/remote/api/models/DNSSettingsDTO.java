package com.apptegy.rooms.info.provider.repository.remote.api.models;

/** Response body of RoomsInfoApi.fetchDnsSettings; nothing reads its fields. */
public class DNSSettingsDTO {
}
