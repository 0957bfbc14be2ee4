/*
 * Deletes the configured cache directory if it exists; without a cache config nothing happens.
 */
package rxhttp.cache

import com.blankj.utilcode.util.FileUtils

/**
 * 清除所有缓存协程方法
 */
suspend fun cleanCache() {
    RxHttpManager.cacheConfig?.cacheDir?.let { file ->
        if (file.exists() && file.isDirectory) {
            FileUtils.delete(file)
        }
    }
}
