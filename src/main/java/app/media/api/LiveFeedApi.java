/*
 * Declares a Retrofit endpoint that fetches one page of live feeds for the id put into the path.
 * Filter id, page number, page size and an image limit go as query parameters; a null filterId is
 * left out of the request.
 */
package app.media.api;

import com.apptegy.media.livefeed.provider.repository.remote.api.models.LiveFeedListResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LiveFeedApi {
    @GET("v2/s/{id}/live_feeds.json")
    Object fetchLiveFeeds(@Path("id") long id, @Query("filter_id") Long filterId, @Query("page_no") int pageNo, @Query("page_size") int pageSize, @Query("max_images") int maxImages, Continuation<? super Response<LiveFeedListResponse>> continuation);
}
