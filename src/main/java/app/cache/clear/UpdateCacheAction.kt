/*
 * When invoked, clears one cache source in the fragment's lifecycle scope: show loading, clear on
 * the IO dispatcher, hide loading, rebuild the rows so their sizes are recomputed only after
 * clearing, then set the activity result to OK.
 */
package app.cache.clear

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.diskcache.CacheSource
import files.clearCacheSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateCacheAction(
    private val fragment: ClearCacheFragment,
    private val cacheItem: CacheSource
) : () -> Unit
{
    override fun invoke()
    {
        fragment.lifecycleScope.launch {

            fragment.showLoading()

            fragment.requireContext().let { context -> withContext(Dispatchers.IO) { cacheItem.clearCacheSource(context) } }

            fragment.hideLoading()

            fragment.updateCache()

            fragment.activity?.setResult(Activity.RESULT_OK)
        }
    }
}
