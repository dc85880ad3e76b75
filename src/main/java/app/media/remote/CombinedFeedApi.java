/*
 * Retrofit suspend endpoint that fetches the combined feeds of one section, with an optional
 * filter and paging.
 */
package app.media.remote;

import com.apptegy.media.combined.feed.provider.repository.remote.api.models.CombinedFeedListDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CombinedFeedApi {
    /**
     * Retrofit leaves a null filterId, pageNo or pageSize out of the query; maxImages is a
     * primitive, so it is always sent.
     */
    @GET("v2/s/{combined_feed_section_id}/combined_feeds.json")
    Object fetchCombinedFeeds(@Path("combined_feed_section_id") long sectionId, @Query("filter_id") Long filterId, @Query("page_no") Integer pageNo, @Query("page_size") Integer pageSize, @Query("max_images") int maxImages, Continuation<? super Response<CombinedFeedListDTO>> continuation);
}
