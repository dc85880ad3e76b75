/*
 * Declares a Retrofit suspend endpoint that fetches the pages of one section of a school.
 */
package app.pages.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import com.apptegy.media.pages.provider.repository.remote.api.models.PagesResponse;

import kotlin.coroutines.Continuation;

/** Retrofit endpoint for the pages of a school section. */
public interface PagesApi {

    /**
     * Both ids are longs placed into the path, which is relative to the base URL.
     */
    @GET("v1/o/{pages_school_id}/s/{pages_section_id}/pages.json")
    Object fetchPages(
            @Path("pages_school_id") long pagesSchoolId,
            @Path("pages_section_id") long pagesSectionId,
            Continuation<? super Response<PagesResponse>> continuation);
}
