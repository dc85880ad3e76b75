package users

import kotlinx.coroutines.flow.Flow

/** The signed-in user, as the session holds it. */
class GetCurrentUserUseCase(private val currentUser: Flow<String?>) {
    /**
     * Hands back the flow it was given, and null users pass through unchanged.
     */
    operator fun invoke(): Flow<String?> = currentUser
}
