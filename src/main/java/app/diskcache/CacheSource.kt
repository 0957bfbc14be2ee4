/*
 * The contract each cache kind implements, so the size and clear coroutines can treat every cache
 * the same way.
 */
package app.diskcache

import android.content.Context
import java.io.File

interface CacheSource {
    fun getWarning(context: Context): String
    fun getDisplayName(context: Context): String
    suspend fun clearCache(): Boolean // 有的cache可以直接清理，不用删除文件夹
    fun getCacheDirs(context: Context): List<File> // 如果需要直接删文件夹，返回需要删除的目录
}
