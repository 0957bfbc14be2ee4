/*
 * Clears one source, deleting its directories only when the source's own clearCache returns false,
 * as SystemCacheSource and VoiceCacheSource always do.
 */
package app.diskcache

import android.content.Context
import com.blankj.utilcode.util.FileUtils

class ClearCacheCoroutine(
        private val source: CacheSource,
        private val context: Context
) {
    suspend operator fun invoke() {
        if (!source.clearCache()) {
            source.getCacheDirs(context).forEach {
                FileUtils.delete(it)
            }
        }
    }
}
