package com.apptegy.media.livefeed.provider.repository.remote.api.models;

/** Body of a live feed page (LiveFeedApi); nothing reads its fields. */
public class LiveFeedListResponse {
}
