/*
 * The system cache entry has no warning and no custom clearing, so ClearCacheCoroutine deletes the
 * files listed here.
 */
package app.diskcache

import com.mileno.book.R
import android.content.Context
import core.AppContext
import java.io.File

class SystemCacheSource : CacheSource {
    override fun getWarning(context: Context): String {
        return ""
    }

    override fun getDisplayName(context: Context): String {
        return context.getString(R.string.xb_system_cache)
    }

    override suspend fun clearCache(): Boolean {
        return false
    }

    override fun getCacheDirs(context: Context): List<File> {
        val list = mutableListOf<File>()
        context.cacheDir?.let {
            list.add(it)
        }
        // Only the last segment, xb_voice_temp, is used, as the argument to the TtsService filter
        // below.
        val voiceTempPath = "${AppContext.context.externalCacheDir?.path}${File.separator}xb_voice_temp"
        val voiceFile = File(voiceTempPath)

        // Adds external cache entries accepted by TtsService; a missing external directory adds
        // nothing.
        context.externalCacheDir?.listFiles(TtsService(voiceFile.name))?.let {
            list.addAll(it.toList())
        }

        return list
    }
}
