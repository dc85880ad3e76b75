/*
 * Three Retrofit suspend GETs: v1/whoami, the available wards for a client, and a client's
 * settings, each returning a Response.
 */
package app.rooms.remote;

import com.apptegy.rooms.info.provider.repository.remote.api.models.DNSSettingsDTO;
import com.apptegy.rooms.info.provider.repository.remote.api.models.RoomsInfoDTO;
import com.apptegy.rooms.info.provider.repository.remote.api.models.WardsResponseDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RoomsInfoApi {
    @GET("v1/whoami")
    Object fetchRoomsInfo(Continuation<? super Response<RoomsInfoDTO>> continuation);

    /**
     * Here clientId goes in the query string as client_id, and a null value is left out.
     */
    @GET("v1/users/available_wards")
    Object fetchAvailableWards(@Query("client_id") String clientId, Continuation<? super Response<WardsResponseDTO>> continuation);

    /**
     * Here clientId fills the path segment instead.
     */
    @GET("v1/clients/{client_id}/settings")
    Object fetchDnsSettings(@Path("client_id") String clientId, Continuation<? super Response<DNSSettingsDTO>> continuation);
}
