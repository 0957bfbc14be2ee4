/*
 * After a successful route result, recomputes the cache size off the main thread and shows it in
 * tvCache. Unsuccessful results change nothing.
 */
package settings.handlers

import androidx.lifecycle.lifecycleScope
import com.mileno.book.R
import com.mileno.book.common.usercenter.settings.ActivitySetting
import app.diskcache.CacheSizeSumCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.router3.RouteResult
import com.blankj.utilcode.util.ConvertUtils

/**
 * UpdateCacheOnSuccess — (RouteResult) -> Unit。
 *
 * 返回结果成功时，在 IO 线程重新计算缓存大小并刷新 tvCache。
 */
class UpdateCacheOnSuccess(private val setting: ActivitySetting) : (RouteResult) -> Unit {
    override fun invoke(data: RouteResult) {
        if (data.isSuccess()) {
            setting.lifecycleScope.launch {
                // The in-progress text stays until the sum returns. If lifecycleScope is cancelled
                // first, the final update is dropped.
                setting.viewBinding.tvCache.setText(R.string.cache_clear_ing)

                val cacheSize = withContext(Dispatchers.IO) {
                    CacheSizeSumCoroutine(setting)()
                }
                // With precision 1 the byte count is shown with one decimal, e.g. 1536 bytes
                // becomes about 1.5KB.
                setting.viewBinding.tvCache.setText(ConvertUtils.byte2FitMemorySize(cacheSize, 1))
            }
        }
    }
}
