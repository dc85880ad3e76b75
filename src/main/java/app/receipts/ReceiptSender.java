/*
 * Declares a suspending send of a receive receipt for one notification. The send may throw
 * JSONException.
 */
package app.receipts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface ReceiptSender {
    Object sendReceiveReceipt(String appId, String recipientId, String notificationId, Continuation<? super Unit> continuation) throws JSONException;
}
