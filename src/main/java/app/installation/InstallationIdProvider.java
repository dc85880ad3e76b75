/*
 * Declares a suspending getter for a UUID, with an explicit Continuation.
 */
package app.installation;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public interface InstallationIdProvider {
    Object getId(Continuation<? super UUID> continuation);
}
