package com.apptegy.media.combined.feed.provider.repository.remote.api.models;

/** Body of a combined feed page (CombinedFeedApi); nothing reads its fields. */
public class CombinedFeedListDTO {
}
