/*
 * Declares a Retrofit endpoint, called as a Kotlin suspend function, that fetches the athletics
 * scores and schedules of one section, optionally filtered by date and paged.
 */
package app.athletics.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.apptegy.media.athletics.provider.repository.remote.api.models.AthleticsResponse;

import kotlin.coroutines.Continuation;

/** Retrofit endpoint for athletics scores and schedules. */
public interface AthleticsApi {

    /**
     * The trailing Continuation is how a suspend function looks from Java, so the Object result is
     * either the Response or the suspended marker; Retrofit omits any null query value.
     */
    @GET("v2/s/{section_id}/scores_schedules.json")
    Object fetchScoresSchedules(
            @Path("section_id") long sectionId,
            @Query("filter_id") String filterId,
            @Query("date") String date,
            @Query("page_no") Integer pageNo,
            @Query("page_size") Integer pageSize,
            Continuation<? super Response<AthleticsResponse>> continuation);
}
