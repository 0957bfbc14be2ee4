/*
 * Fills one list row for a local book that carries a checked flag. It shows the check view, hides
 * the top view, loads the cover from the book name, and sets the title, upper-cased extension,
 * size with read progress, and creation time. Selection is shown only through vCheck.isSelected.
 * The onBookChecked callback is stored as a property but not invoked in this file.
 */
package com.mileno.book.common.meltatro.provider

import adapter.CoverViewTask
import adapter.ProviderCallback
import android.annotation.SuppressLint
import android.view.View
import app.bookselect.LocalBookCheckableBean
import imageext.loadFlagImageDefault
import app.ui.binding.ListItemBinding4
import util.CoroutineDelays
import com.mileno.book.R
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import time.TimeFormatter
import adapter.BindingHolder
import bindingext.getBindingString
import java.util.Locale

@SuppressLint("")
class ManageLocalBookProvider(val onBookChecked: (LocalBookCheckableBean, Int) -> Unit)
    : ItemViewBindingProviderV2<ListItemBinding4, LocalBookCheckableBean>() {

    init {
        providerCallback = ProviderCallback(this)
    }

    override fun bindItem(
        holder: BindingHolder<ListItemBinding4>,
        viewBinding: ListItemBinding4,
        item: LocalBookCheckableBean,
        position: Int
    ) {
        // post hands CoverViewTask to the view's message queue to run later, not during this bind
        // call.
        viewBinding.contentLayout.post(CoverViewTask(viewBinding))
        viewBinding.vCheck.visibility = View.VISIBLE
        viewBinding.tvTop.visibility = View.GONE

        viewBinding.ivBookCover.loadFlagImageDefault(item.book.book_name, "",
            viewBinding.tvBookNameCover, viewBinding.tvBookFlag)
        // Rows are recycled, so the checked state is written on every bind; otherwise a reused row
        // would keep the previous item's selection.
        viewBinding.vCheck.isSelected = item.checked
        viewBinding.subtitleView.text = item.book.book_name
        // The extension is upper-cased with the device's default locale, so the result can differ
        // by locale.
        viewBinding.authorView.text = item.book.ext.uppercase(Locale.getDefault())
        // The text is the formatted size, four spaces, then the string resource label, a colon and
        // readPercent().
        viewBinding.priceView.text = "${CoroutineDelays.formatSize(item.book.size)}    ${viewBinding.getBindingString(R.string.errorHandler_AppHandler2)}: ${item.book.readPercent()}"
        viewBinding.tagView.text = buildString {
            append(TimeFormatter.format(item.book.create_time))
        }
    }

}
