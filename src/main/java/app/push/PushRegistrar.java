/*
 * Declares one suspending call that registers for push and yields a PushRegistrationAccess.
 */
package app.push;

import kotlin.coroutines.Continuation;

public interface PushRegistrar {
    Object registerForPush(Continuation<? super PushRegistrationAccess> continuation);
}
