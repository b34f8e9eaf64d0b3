/*
 * Formats a count of seconds as a clock-style duration string.
 */
package app.time2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Long.secondDurationFormat(): String {
    // Hours appear only from 3600 seconds up: 3725 gives 01:02:05, while 125 gives 02:05.
    val format = if (this >= 3600) {
        "HH:mm:ss"
    } else {
        "mm:ss"
    }
    return SimpleDateFormat(format, Locale.CHINA).format(
        Date(
            this * 1000 - TimeZone.getDefault().rawOffset
        )
    )
}
