/*
 * Shows the download settings page with two rows, the stored download count and retry count, each
 * read from config with a default of 2. Tapping a row hands the fragment and a row index to a
 * click listener. The setters for these values write back through this fragment's viewBinding,
 * which is why it is not private.
 */
package app.obbefen.download

import android.view.View
import app.fragment.StatefulFragment as BaseFragment
import app.cache3.CacheStores
import app.braladex.BralaDexClickListener
import app.observers.MultiActionClickListener2
import app.ui.binding.TabRowBinding
import viewbinding.ext.ViewBindingLazy

/**
 * 下载设置界面
 */

class SettingsFragment : BaseFragment() {
    companion object {
        const val placeholder = 0
    }

    val viewBinding by ViewBindingLazy(TabRowBinding::class, { layoutInflater })

    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.run {
            // Default 2 here must stay in step with the fallback 2 in DownloadCountSetter and
            // RetryTimesSetter, or an unset value and a bad pick would show different numbers.
            text1.text =
                CacheStores.config.getInt("KEY_DOWNLOAD_COUNT", 2).toString()
            text2.text =
                CacheStores.config.getInt("KEY_DOWNLOAD_RETRY_TIMES", 2).toString()
            // Each row's listener receives this fragment and its row index, 1 or 2.
            layout1.setOnClickListener(MultiActionClickListener2(this@SettingsFragment, 1))
            layout2.setOnClickListener(BralaDexClickListener(this@SettingsFragment, 2))
        }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }
}
