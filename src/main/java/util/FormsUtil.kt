package util

/** True when the number is missing or zero. */
fun Int?.isNullOrZero(): Boolean = this == null || this == 0
