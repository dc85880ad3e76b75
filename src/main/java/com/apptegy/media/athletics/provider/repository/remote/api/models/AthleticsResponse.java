package com.apptegy.media.athletics.provider.repository.remote.api.models;

/** Body of an athletics scores and schedules page (AthleticsApi); nothing reads its fields. */
public class AthleticsResponse {
}
