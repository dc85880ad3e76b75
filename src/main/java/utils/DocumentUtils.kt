package utils

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * formatDate throws DateTimeParseException when the text has no offset or does not parse.
 */
object DocumentUtils {
    /** An ISO-8601 date-time, such as 2024-03-05T10:15:30Z, as a medium date of the device's locale. */
    @JvmStatic
    fun formatDate(date: String): String =
        OffsetDateTime.parse(date).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
}
