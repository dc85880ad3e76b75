package app.forms.api;

import Uj.T_2;

import Wj.f_2;
import Wj.s_2;

import com.apptegy.media.formsv2.provider.repository.remote.api.models.BrandResponseDTO;

import kotlin.coroutines.Continuation;

/**
 * Retrofit-style interface; the call suspends and yields a T_2 wrapping the response.
 */
public interface BrandApi {
   /**
    * brandId fills the path segment of this public, unauthenticated-path route.
    */
   @f_2("/api/v1/public/brands/{brandId}")
   public abstract Object getBrand(@s_2("brandId") String brandId, Continuation<? super T_2<BrandResponseDTO>> continuation);
}
