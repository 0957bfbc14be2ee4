/*
 * Lists each source in ClearTask.sources as a row with its title and placeholder text, which is
 * replaced by the size once it is computed on the IO dispatcher. Each row gets a click listener
 * that holds the row's loading flag, this fragment and the source. updateCache rebuilds every row.
 * It runs on lazy creation, and UpdateCacheAction calls it again after a source is cleared.
 */
package app.cache.clear

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import com.mileno.book.R
import app.ui.binding.LinearLayoutPairBinding
import app.ui.binding.TwoTextBinding
import app.diskcache.CacheSources as ClearTask
import files.computeCacheSize
import files.title
import com.blankj.utilcode.util.ConvertUtils
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_clear_cache")
class ClearCacheFragment : BaseFragment()
{
    val viewBinding: LinearLayoutPairBinding by ViewBindingLazy(LinearLayoutPairBinding::class, { layoutInflater })

    companion object
    {
        const val initialZero = 0
    }

    override fun createContentView(): View
    {
        return viewBinding.root
    }

    override fun onLazyCreate()
    {
        super.onLazyCreate()
        updateCache()
    }

    fun updateCache()
    {
        // Removing the old rows first keeps each rebuild from adding a second copy of every row.
        viewBinding.container.removeAllViews()
        ClearTask.sources.forEach {

            val binding = TwoTextBinding.inflate(
                layoutInflater,
                viewBinding.container,
                true
            )
            // shared with the click listener so it knows whether the size is still being computed
            val isLoading = BooleanRef().apply { element = true }
            binding.title.setText(it.title(requireContext()))
            binding.intro.setText(R.string.being_computed)
            lifecycleScope.launch {
                // The context is read on the main thread before switching to IO. The byte count is
                // then shown as a memory size with one decimal place.
                val size = requireContext().let { context -> withContext(Dispatchers.IO) { it.computeCacheSize(context) } }
                binding.intro.text = ConvertUtils.byte2FitMemorySize(size, 1)
                isLoading.element = false
            }

            binding.root.setOnClickListener(CacheClearClickListener(isLoading, this, it))
        }
    }
}
