/*
 * Declares how a download's cache is located, checked and written; every parameter is nullable,
 * and saveToCache takes a keepCache flag.
 */
package download

import android.content.Context
import java.io.File
import downloadmodel.DownloadInfo
import downloadmodel.DownloadTask

/**
 * 缓存策略接口（决定缓存命中与保存）。
 */
interface CacheStrategy {
    fun getCacheFile(context: Context?, downloadInfo: DownloadInfo?): File?

    /** 是否已经缓存 */
    fun isCached(downloadInfo: DownloadInfo?): Boolean

    fun saveToCache(downloadTask: DownloadTask?, keepCache: Boolean): Boolean
}
