/*
 * Declares a Retrofit suspend call that fetches one page of a news section's articles. The section
 * id is required, and a null boxed filter, page number or size leaves that query parameter out.
 */
package app.news;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.apptegy.media.news.provider.repository.remote.api.models.NewsArticlesResponse;

import kotlin.coroutines.Continuation;

public interface NewsArticlesApi {
    @GET("v2/s/{news_section_id}/articles.json")
    Object getNewsArticles(@Path("news_section_id") long newsSectionId, @Query("filter_id") Long filterId, @Query("page_no") Integer pageNo, @Query("page_size") Integer pageSize, Continuation<? super Response<NewsArticlesResponse>> continuation);
}
