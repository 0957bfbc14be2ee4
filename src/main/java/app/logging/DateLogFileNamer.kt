package app.logging

import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator

class DateLogFileNamer : DateFileNameGenerator() {
    override fun generateFileName(level: Int, time: Long): String {
        // The date part sets the zone on every call, so file names follow the current default
        // time zone.
        return super.generateFileName(level, time) + ".log"
    }
}
