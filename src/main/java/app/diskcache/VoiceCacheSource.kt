/*
 * The listen cache entry is a single xb_voice_temp folder, which ClearCacheCoroutine deletes whole
 * because clearCache returns false.
 */
package app.diskcache

import com.mileno.book.R
import android.content.Context
import core.AppContext
import java.io.File

class VoiceCacheSource : CacheSource {

    override fun getWarning(context: Context): String {
        return ""
    }

    override fun getDisplayName(context: Context): String {
        return context.getString(R.string.xb_listen_cache)
    }

    override suspend fun clearCache(): Boolean {
        return false
    }

    override fun getCacheDirs(context: Context): List<File> {
        // Prefers the external cache and falls back to the internal one; e.g. external /a/cache
        // gives /a/cache/xb_voice_temp.
        val path = "${(AppContext.context.externalCacheDir ?: AppContext.context.cacheDir).path}${File.separator}xb_voice_temp"
        return listOf(File(path))
    }
}
