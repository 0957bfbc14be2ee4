package z4

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object TimeFormat {
    /** UTC time to the millisecond, as the speech service's X-Timestamp header takes it (without the Z). */
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** Replaces every occurrence of [from] in [builder] with [to], in place. */
    fun replaceAll(builder: StringBuilder?, from: String, to: String) {
        if (builder == null || from.isEmpty()) return
        var index = builder.indexOf(from)
        while (index >= 0) {
            builder.replace(index, index + from.length, to)
            index = builder.indexOf(from, index + to.length)
        }
    }
}
