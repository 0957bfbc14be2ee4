/*
 * Binds one chapter row of a catalog list by showing the chapter title after passing it through
 * translateText.
 */
package com.mileno.book.common.drarator.provider

import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import binding.ItemBookMuluBinding
import app.book2.BookChapterData
import chapter.ChapterClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import i18n.translateText as resolve
import app.drarator.BookMuluFragment

/**
 * 书籍章节数据适配器
 */
class BookMuluItemProvider(
    val bookName: String,
    val catalog: BookMuluFragment?,
) : ItemViewBindingProvider<ItemBookMuluBinding, Any>() {

    init {
        // Every row of this provider shares one ChapterClickListener, built with this provider.
        clickListener = ChapterClickListener(this, 2)
    }

    override fun bindItem(
        holder: BindingHolder<ItemBookMuluBinding>,
        binding: ItemBookMuluBinding,
        item: Any,
        position: Int
    ) {
        val mBinding = binding as ItemBookMuluBinding
        // Items must be BookChapterData; any other type throws ClassCastException here.
        val it = item as BookChapterData
        mBinding.run {
            tvTitle.text = it.title.resolve()
        }
    }
}
