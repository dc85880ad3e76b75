package com.apptegy.media.staff.provider.repository.remote.api.models;

/** Body of a staff directory page or search (StaffDirectoryApi); nothing reads its fields. */
public class StaffDirectoryResponse {
}
