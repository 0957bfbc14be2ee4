/*
 * Sets the cache-size label to a string resource, gets a byte count from ClearTask.clearCache,
 * then shows that count formatted with one decimal place.
 */
package app.settings.work

import com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize
import com.mileno.book.common.R
import com.mileno.book.common.usercenter.settings.ActivitySetting
import app.files.ClearTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateCacheSizeCoroutine(setting: ActivitySetting){
    setting.viewBinding.cacheSize.setText(R.string.clearching)
    // Runs on the IO dispatcher, then resumes on the caller's context for the label update.
    val size = withContext(Dispatchers.IO) {
        ClearTask.clearCache(setting)
    }
    setting.viewBinding.cacheSize.text = byte2FitMemorySize(size,1)
}
