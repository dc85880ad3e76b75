package preferences

/** A value with a flag telling whether it came from the stored preferences. */
data class ValueSource<T>(val value: T, val fromPreferences: Boolean)
