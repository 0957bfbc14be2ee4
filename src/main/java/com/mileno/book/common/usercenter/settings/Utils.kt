package com.mileno.book.common.usercenter.settings

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sizes the settings screen shows, read on the IO dispatcher.
 */
object Utils {
    /** The app's cache folders, internal and external. */
    suspend fun getTotalCacheSize(context: Context): String = size(context.cacheDir, context.externalCacheDir)

    /** All the app keeps: its data folder and its external files. */
    suspend fun getTotalAppsSize(context: Context): String =
        size(context.filesDir.parentFile, context.getExternalFilesDir(null)?.parentFile)

    private suspend fun size(vararg dirs: java.io.File?): String = withContext(Dispatchers.IO) {
        ConvertUtils.byte2FitMemorySize(dirs.filterNotNull().sumOf { FileUtils.getLength(it) }, 1)
    }
}
