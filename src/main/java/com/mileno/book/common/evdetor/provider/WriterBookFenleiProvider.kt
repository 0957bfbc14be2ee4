package com.mileno.book.common.evdetor.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterBookFenleiBinding
import data.BookTagDetailTab
import app.base.BaseLoadFragment
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

class WriterBookFenleiProvider(val fragment: BaseLoadFragment) : ItemViewBindingProviderV2<WriterBookFenleiBinding, Any>() {

    init {
        // Tapping a tag opens its detail screen by id, started from the given fragment. The cast
        // assumes only BookTagDetailTab items reach this provider.
        listener = OnItemClickListener { holder, item, position ->
            item as BookTagDetailTab
            BookTagDetailActivity.createTasker(item.id).startActivity(fragment)
        }
    }

    override fun bindItem(
        holder: BindingHolder<WriterBookFenleiBinding>,
        binding: WriterBookFenleiBinding,
        item: Any,
        position: Int
    ) {
        binding as WriterBookFenleiBinding
        item as BookTagDetailTab

        binding.text.text = item.name
    }
}
