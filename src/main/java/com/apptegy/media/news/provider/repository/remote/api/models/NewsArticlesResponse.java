package com.apptegy.media.news.provider.repository.remote.api.models;

/** Body of a news articles page (NewsArticlesApi); nothing reads its fields. */
public class NewsArticlesResponse {
}
