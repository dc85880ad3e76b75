package app.forms.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.apptegy.media.formsv2.provider.repository.remote.api.models.BrandResponseDTO;

import kotlin.coroutines.Continuation;

/**
 * Retrofit-style interface; the call suspends and yields a Response wrapping the response.
 */
public interface BrandApi {
   /**
    * brandId fills the path segment of this public, unauthenticated-path route.
    */
   @GET("/api/v1/public/brands/{brandId}")
   public abstract Object getBrand(@Path("brandId") String brandId, Continuation<? super Response<BrandResponseDTO>> continuation);
}
