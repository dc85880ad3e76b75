/*
 * Extends IEventNotifier's subscription contract with a permission check and a suspending prompt
 * whose Boolean result comes back through the Continuation.
 */
package app.permissions;

import com.onesignal.common.events.IEventNotifier;

import kotlin.coroutines.Continuation;

public interface PermissionPromptSource extends IEventNotifier {
    boolean getCanRequestPermission();

    @Override
    boolean getHasSubscribers();

    Object prompt(boolean fallback, Continuation<? super Boolean> continuation);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
