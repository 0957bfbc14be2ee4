/*
 * Binds a book volume row with its name, an optional intro and an edit link, sending a row tap to
 * onVolumeClick and an edit tap to VolumeClickHandler. Both paths cast the Any item to the volume
 * type, so the list must give this provider only volumes.
 */
package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterBookVolumeBinding
import app.cache.route.VolumeClickHandler
import app.util2.setDebouncedClickListener
import writer.WriterBookVolumeData as BookVolume
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.OnItemClickListener

@SuppressLint("SetTextI18n")
class WriterBookVolumeProvider(
    val activity: Activity,
    val onEmpty: () -> Unit,
    val onVolumeClick: (BookVolume) -> Unit
) : ItemViewBindingProviderV2<WriterBookVolumeBinding, Any>() {
    init {
        clickListener = OnItemClickListener { position, item ->
            item as BookVolume
            onVolumeClick.invoke(item)
        }
    }

    override fun bindItem(holder: BindingHolder<WriterBookVolumeBinding>, binding: WriterBookVolumeBinding, item: Any, position: Int) {
        binding as WriterBookVolumeBinding
        item as BookVolume

        binding.name.text = item.ticketName
        // An empty intro hides the intro line rather than leaving a blank gap in the row.
        binding.tvVolumeIntro.visibility = if (item.ticketIntro.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvVolumeIntro.text = item.ticketIntro

        // A volume for which isChecked is true gets no edit link and only responds to the row tap.
        binding.tvEdit.visibility = if (item.isChecked()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The volume editor reloads the list through onEmpty when it returns a result.
        binding.tvEdit.setDebouncedClickListener(block = VolumeClickHandler(item, this))
    }
}
