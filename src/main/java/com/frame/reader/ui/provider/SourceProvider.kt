/*
 * Binds book source rows with the source's name, speed text and url. For a valid source, the
 * status line and the recommended badge come from resultCache, keyed by source id. When the cache
 * has no entry for the id, a SourceSpeedTest is launched, given this row's binding and the
 * provider. An invalid source shows a fixed expired label and hides both the progress bar and the
 * badge.
 */
package com.frame.reader.ui.provider

import adapter.BindingHolder
import android.annotation.SuppressLint
import android.view.View
import androidx.collection.SimpleArrayMap
import binding.ItemSourceBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import kotlinx.coroutines.launch
import app.book2.BookSource
import app.reader.adapter.SourceSpeedTest
import util.formatLatency

@SuppressLint("SetTextI18n")
class SourceProvider(bookId: String?) : ItemViewBindingProviderV2<ItemSourceBinding, BookSource>() {

    override fun bindItem(
        holder: BindingHolder<ItemSourceBinding>?,
        viewBinding: ItemSourceBinding,
        item: BookSource,
        position: Int
    ) {
        viewBinding.apply {
            tvName.text = item.name
            tvSpeed.text = formatLatency(item.speed)
            tvUrl.text = item.url

            if (item.isValid) {

                // A cached result is shown at once and no new test is launched for this bind.
                if (resultCache.containsKey(item.id)) {

                    // The pair's first value is the status text; its second decides whether the
                    // recommended badge shows.
                    tvStatus.text = resultCache[item.id]?.first
                    progressBar.visibility = View.INVISIBLE
                    rbTuiJian.visibility =
                        if (resultCache[item.id]?.second == true) View.VISIBLE else View.GONE
                } else {
                    // Nothing in this method writes resultCache, so a later bind finds a cached
                    // result only if the launched test or other code stored one.
                    launch { SourceSpeedTest(item, viewBinding, this@SourceProvider)() }

                }


            } else {
                tvStatus.text = "已失效"
                progressBar.visibility = View.GONE
                rbTuiJian.visibility = View.GONE
            }

        }
    }

    /**
     * Maps a source id to its status text and its recommended flag.
     */
    val resultCache = SimpleArrayMap<String, Pair<String, Boolean>>()

}
