/*
 * Declares Retrofit calls for a section's staff directory: a paged listing and a text search, both
 * filtered by filter_id. Each returns the raw Response, so callers check the status and body
 * themselves.
 */
package app.staff.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.apptegy.media.staff.provider.repository.remote.api.models.StaffDirectoryResponse;

import kotlin.coroutines.Continuation;

public interface StaffDirectoryApi {
    /**
     * sectionId fills the path; Retrofit leaves out a query parameter whose value is null, so
     * filter, page number and page size can each be omitted.
     */
    @GET(value="v2/s/{sectionId}/directories.json")
    Object getDirectories(@Path(value="sectionId") Long sectionId, @Query(value="filter_id") Long filterId, @Query(value="page_no") Integer pageNo, @Query(value="page_size") Integer pageSize, Continuation<? super Response<StaffDirectoryResponse>> continuation);

    /**
     * The trailing Continuation makes this a suspending call that Retrofit completes with the
     * response.
     */
    @GET(value="v2/s/{sectionId}/directories/search")
    Object searchDirectories(@Path(value="sectionId") Long sectionId, @Query(value="filter_id") Long filterId, @Query(value="q") String query, Continuation<? super Response<StaffDirectoryResponse>> continuation);
}
