/*
 * Retrofit suspend endpoints that register a device, list a parent organization's groups, and
 * subscribe a device to a group or unsubscribe it. Listing and subscribing share one path and
 * differ only by HTTP method.
 */
package app.settings.remote;

import com.apptegy.media.settings.provider.repository.remote.retrofit.models.CreateDeviceRequestBody;
import com.apptegy.media.settings.provider.repository.remote.retrofit.models.CreateDeviceResponse;
import com.apptegy.media.settings.provider.repository.remote.retrofit.models.GroupSubscriptionRequestBody;
import com.apptegy.media.settings.provider.repository.remote.retrofit.models.GroupSubscriptionResponse;
import com.apptegy.media.settings.provider.repository.remote.retrofit.models.NotificationGroupsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationSubscriptionApi {
    /**
     * sku travels in the query string, and a null sku is left out; the request object is
     * serialized as the body.
     */
    @POST("v1/devices.json")
    Object registerDevice(@Query("sku") String sku, @Body CreateDeviceRequestBody createDeviceRequestBody, Continuation<? super Response<CreateDeviceResponse>> continuation);

    @GET("v1/p/{parent_organization_id}/groups.json")
    Object fetchNotificationGroups(@Path("parent_organization_id") long parentOrganizationId, Continuation<? super Response<NotificationGroupsResponse>> continuation);

    /**
     * A POST to the same path the GET above reads; deviceId is a primitive query value, so it is
     * always sent.
     */
    @POST("v1/p/{parent_organization_id}/groups.json")
    Object subscribeToGroup(@Path("parent_organization_id") long parentOrganizationId, @Query("device_id") long deviceId, @Body GroupSubscriptionRequestBody groupSubscriptionRequestBody, Continuation<? super Response<GroupSubscriptionResponse>> continuation);

    /**
     * Both ids sit in the path and deviceId in the query; the result type matches the one
     * subscribeToGroup returns.
     */
    @DELETE("v1/p/{parent_organization_id}/groups/{alerts_group_id}.json")
    Object unsubscribeFromGroup(@Path("parent_organization_id") long parentOrganizationId, @Path("alerts_group_id") long alertsGroupId, @Query("device_id") long deviceId, Continuation<? super Response<GroupSubscriptionResponse>> continuation);
}
