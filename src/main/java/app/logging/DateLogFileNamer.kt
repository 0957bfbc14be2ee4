package app.logging

import java.util.Date
import java.util.TimeZone

class DateLogFileNamer : g3.b() {
    override fun b(level: Int, time: Long): String? {
        val dateFormat = a.get()
        // The zone is set on every call, so file names follow the current default time zone.
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.format(Date(time)) + ".log"
    }
}
