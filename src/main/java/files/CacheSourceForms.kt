package files

import android.content.Context
import app.diskcache.CacheSource
import app.diskcache.ClearCacheCoroutine
import com.blankj.utilcode.util.FileUtils

/*
 * The forms the clear-cache page calls on one cache source: its name, the bytes it holds now, and
 * clearing it (in place, or by deleting its folders when it can't).
 */
fun CacheSource.title(context: Context): String = getDisplayName(context)

fun CacheSource.computeCacheSize(context: Context): Long =
    getCacheDirs(context).sumOf { if (it.isDirectory) FileUtils.getLength(it) else if (it.isFile) it.length() else 0L }

suspend fun CacheSource.clearCacheSource(context: Context) = ClearCacheCoroutine(this, context)()
