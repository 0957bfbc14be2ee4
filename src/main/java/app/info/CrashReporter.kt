/*
 * Builds a plain-text crash report: the app's version name and code, the readable static fields of
 * Build as key=value lines, and then the stack trace of the throwable followed by that of each
 * cause in turn.
 */
package app.info

import android.content.pm.PackageManager
import android.os.Build
import core.AppContext
import java.io.PrintWriter
import java.io.StringWriter

object CrashReporter {
    fun buildReport(throwable: Throwable): String {
        val context = AppContext.application
        // A HashMap does not keep insertion order, so the lines of the report come out in hash
        // order and not in the order they were added.
        val map = HashMap<String, String>()
        try {
            val pi = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                map["versionName"] = pi.versionName ?: "null"
                map["versionCode"] = pi.versionCode.toString() + ""
            }
        } catch (ignored: Exception) {
        }

        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                // Passing null reads the field as a static value; any field whose read or toString
                // throws is skipped, so the rest of the report is still built.
                map[field.name] = field[null].toString()
            } catch (ignored: Exception) {
            }
        }
        val conent = StringBuffer()
        for ((key, value) in map) {
            conent.append("$key=$value\n")
        }

        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        throwable.printStackTrace(printWriter)
        var cause = throwable.cause
        // Walks the cause links until one is null, printing each cause's full trace into the same
        // writer after the top-level trace.
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        // The stack-trace text is appended after all key=value lines, so the device data comes
        // first in the report.
        return conent.append(writer).toString()
    }
}
