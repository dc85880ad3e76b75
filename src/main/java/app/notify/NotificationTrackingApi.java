/*
 * Declares two suspend calls that report a notification as opened or as received for an app, a
 * subscription and a device type; each completes with Unit and may throw BackendException or
 * JSONException.
 */
package app.notify;

import com.onesignal.common.exceptions.BackendException;
import com.onesignal.core.internal.device.IDeviceService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface NotificationTrackingApi {
    Object updateNotificationAsOpened(String appId, String notificationId, String subscriptionId, IDeviceService.DeviceType device, Continuation<? super Unit> continuation) throws BackendException, JSONException;

    Object updateNotificationAsReceived(String appId, String notificationId, String subscriptionId, IDeviceService.DeviceType device, Continuation<? super Unit> continuation) throws BackendException, JSONException;
}
