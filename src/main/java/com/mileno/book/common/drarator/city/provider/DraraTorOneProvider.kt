/*
 * Binds one book row from a BookInfo: the cover with rounded corners, then the title, the author,
 * and a category and status line. Each text view gets a click handler built from the binding and
 * an integer argument. An optional ProviderConfig is captured once when the provider is created.
 */
package com.mileno.book.common.drarator.city.provider

import adapter.BindingHolder
import detail.model.BookInfo
import app.bookstore.data.coverUrl
import app.bookstore.data.title
import detail.model.author
import detail.model.category
import detail.model.statusText
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.listen.dialog.DialogClickListener
import app.binding.ItemBinding
import text.toDisplayText
import app.listener2.ClickHandler
import app.listener2.ClickListener2
import providerconfig.ProviderConfig
import app.ui.util.loadUrlWithPlaceholder
import util.DensityUtils
import app.util2.click

/**
 * 书城单本书列表项提供者
 */
class DraraTorOneProvider : ItemViewBindingProvider<ItemBinding, BookInfo>() {
    /**
     * Stays null if ProviderConfig.instance is null at construction. It is never read again
     * afterwards, and bindItem does not use it.
     */
    var config: ProviderConfig? = null

    init {
        ProviderConfig.instance?.let {
            config = it
        }
    }

    override fun bindItem(holder: BindingHolder<ItemBinding>?, binding: ItemBinding, item: BookInfo, position: Int) {
        // 12dp is converted to pixels on every bind and used as left and right padding on the row
        // root, with no vertical padding.
        val c = DensityUtils.dp(12f)

        binding.root.setPadding(c, 0, c, 0)

        binding.ivBookPic.loadUrlWithPlaceholder(
            item.coverUrl(),
            roundedRadius = DensityUtils.dp(5f),
        )
        binding.tvTitle.text = item.title().toDisplayText()

        binding.tvTitle.click(
            ClickListener2(
                binding,
                2
            )
        )

        binding.tvAuthor.text = item.author().toDisplayText()

        binding.tvAuthor.click(
            ClickHandler(
                binding,
                3
            )
        )

        // Built as the category text, a " · " separator, then the status text, which is computed
        // with the root view's Context.
        binding.tvInfo.text = item.category().toDisplayText() + " · " + item.statusText(binding.root.context)

        binding.tvInfo.click(
            DialogClickListener(
                binding,
                3
            )
        )
    }
}
