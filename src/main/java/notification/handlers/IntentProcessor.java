/*
 * Declares a suspending step that processes an Intent with a Context and completes with Unit.
 */
package notification.handlers;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IntentProcessor {
    Object processFromContext(Context context, Intent intent, Continuation<? super Unit> continuation);
}
