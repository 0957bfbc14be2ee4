package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterBookVolumeBinding
import data.BookVolume
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

@SuppressLint("SetTextI18n")
class WriterBookVolumeProvider(
    val activity: Activity,
    val onEmpty: () -> Unit,
    val onVolumeClick: (BookVolume) -> Unit
) : ItemViewBindingProviderV2<WriterBookVolumeBinding, Any>() {
    init {
        listener = OnItemClickListener { holder, item, position ->
            item as BookVolume
            onVolumeClick.invoke(item)
        }
    }

    override fun bindItem(holder: BindingHolder<WriterBookVolumeBinding>, binding: WriterBookVolumeBinding, item: Any, position: Int) {
        binding as WriterBookVolumeBinding
        item as BookVolume

        binding.name.text = item.name
        // The intro line is hidden when the intro is an empty string.
        binding.tvVolumeIntro.visibility = if (item.intro.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvVolumeIntro.text = item.intro

        // The edit action shows only when hasEdit is false.
        binding.tvEdit.visibility = if (item.hasEdit) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The edit dialog returns the edited volume through onVolumeClick, the same callback a row
        // tap uses.
        binding.tvEdit.setOnClickListener {
            BookEditVolumeDialog(activity, item) {
                onVolumeClick.invoke(it)
            }.show()
        }
    }
}
