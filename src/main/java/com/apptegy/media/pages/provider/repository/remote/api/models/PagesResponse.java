package com.apptegy.media.pages.provider.repository.remote.api.models;

/** Body of a section's pages (PagesApi); nothing reads its fields. */
public class PagesResponse {
}
