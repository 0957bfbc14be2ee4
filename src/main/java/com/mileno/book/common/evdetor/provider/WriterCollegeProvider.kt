package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterCollegeBinding
import app.ui.util.loadUrl
import data.CollegeInfo
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

@SuppressLint("SetTextI18n")
class WriterCollegeProvider : ItemViewBindingProviderV2<WriterCollegeBinding, Any>() {

    init {
        listener = OnItemClickListener { _, _, _ -> }
    }

    override fun bindItem(holder: BindingHolder<WriterCollegeBinding>, binding: WriterCollegeBinding, item: Any, position: Int) {
        binding as WriterCollegeBinding
        item as CollegeInfo.Section.Item

        binding.title.text = item.title
        // Example: a readCount of 120 shows as "120人阅读过".
        binding.readCount.text = "${item.readCount}人阅读过"
        binding.intro.text = item.intro
        binding.ivImage.loadUrl(item.cover) {}
        // All three avatars are hidden first, then one is shown for each reader, up to three. Two
        // readers show ivHead1 and ivHead2 and leave ivHead3 hidden. Readers after the third are
        // never shown.
        binding.ivHead1.visibility = View.GONE
        binding.ivHead2.visibility = View.GONE
        binding.ivHead3.visibility = View.GONE
        if (item.readers.isNotEmpty()) {
            binding.ivHead1.visibility = View.VISIBLE
            binding.ivHead1.loadUrl(item.readers[0].user?.avatar) {}
        }
        if (item.readers.size > 1) {
            binding.ivHead2.visibility = View.VISIBLE
            binding.ivHead2.loadUrl(item.readers[1].user?.avatar) {}
        }
        if (item.readers.size > 2) {
            binding.ivHead3.visibility = View.VISIBLE
            binding.ivHead3.loadUrl(item.readers[2].user?.avatar) {}
        }
    }
}
