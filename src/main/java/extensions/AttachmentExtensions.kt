/*
 * True only for position 0; negatives count as not first.
 */
package extensions

fun Int.isFirstItem(): Boolean = this == 0
