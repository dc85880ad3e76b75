package wards

import kotlinx.coroutines.flow.Flow

/**
 * Identified by id alone, so equal ids make equal wards.
 */
data class Ward(val id: Long)

/** The ward (student) the user is looking at, null when there is none. */
class GetCurrentWardUseCase(private val currentWard: Flow<Ward?>) {
    operator fun invoke(): Flow<Ward?> = currentWard
}
