/*
 * Totals the disk size of every registered cache source. Sources are measured one after another,
 * each on the IO dispatcher. Each source's paths are summed into a per-source size, which is then
 * added to the running result.
 */
package app.diskcache

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.FileUtils
import kotlin.math.max

class CacheSizeSumCoroutine(private val context: Context) {

    suspend operator fun invoke(): Long {
        var result = 0L
        CacheSources.sources.forEach {
            withContext(Dispatchers.IO) {
                var size = 0L
                it.getCacheDirs(context).forEach { dir ->
                    val dirSize = if (dir.isDirectory) {
                        // FileUtils.getLength measures the whole directory.
                        FileUtils.getLength(dir)
                    } else if (dir.exists() && dir.isFile) {
                        dir.length()
                    } else {
                        -1L
                    }
                    // A missing path gives -1, which max clamps to 0; e.g. a 300-byte folder plus
                    // a missing one adds 300.
                    size += max(dirSize, 0L)
                }
                size
            }.let {
                result += it
            }
        }
        return result
    }
}
