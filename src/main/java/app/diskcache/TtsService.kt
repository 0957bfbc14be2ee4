package app.diskcache

import java.io.File
import java.io.FileFilter

/**
 * SystemCacheSource's filter over the external cache: every entry but the one named [keptName]
 * (the voice files' folder, which the reader's speech keeps).
 */
class TtsService(private val keptName: String) : FileFilter {
    override fun accept(file: File): Boolean = file.name != keptName
}
