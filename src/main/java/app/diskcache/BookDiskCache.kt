/*
 * Describes the book cache: its name and warning come from string resources, and clearing goes
 * through the local book repository and the web API instead of deleting files.
 */
package app.diskcache

import com.mileno.book.R
import android.content.Context
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.BookWebManager
import core.AppContext
import java.io.File

class BookDiskCache : CacheSource {

    override fun getWarning(context: Context): String {
        return context.getString(R.string.xb_book_cache_warn)
    }

    override fun getDisplayName(context: Context): String {
        return context.getString(R.string.xb_book_cache)
    }

    /**
     * Always returns true, so ClearCacheCoroutine never deletes the directories listed below.
     */
    override suspend fun clearCache(): Boolean {
        BookManager.localRepository.deleteAllBook()
        BookWebManager.getApi().deleteAllCache()
        return true
    }

    /**
     * Two external app folders whose sizes CacheSizeSumCoroutine adds to the total.
     */
    override fun getCacheDirs(context: Context): List<File> {
        return listOf(
            File(AppContext.context.getExternalFilesDir("xb_book_cache")?.absolutePath ?: ""),
            File(AppContext.context.getExternalFilesDir("xb_web_book_cache")?.absolutePath ?: "")
        )
    }
}
