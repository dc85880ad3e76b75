package extensions

/** True when the number is there and above zero. */
fun Int?.isPositive(): Boolean = this != null && this > 0
