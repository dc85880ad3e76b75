package classes

import kotlinx.coroutines.flow.Flow

/** The current user's classes; null until they are known. */
class ClassesRepository(val classesFlow: Flow<List<String>?>)
