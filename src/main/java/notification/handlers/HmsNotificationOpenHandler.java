/*
 * Declares a suspending handler that processes a notification-open Intent for an Activity and
 * completes with Unit.
 */
package notification.handlers;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HmsNotificationOpenHandler {
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, Continuation<? super Unit> continuation);
}
