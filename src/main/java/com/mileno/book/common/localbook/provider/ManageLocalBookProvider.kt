/*
 * Binds one row of a checkable local-book list. Each bind fills the cover, name, uppercase
 * extension, size with read progress and relative upload time from the LocalBookCheckableBean, and
 * sets the check mark from its isChecked flag.
 */
package com.mileno.book.common.localbook.provider

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import adapter.BindingHolder
import app.binding.ManageLocalBookBinding
import com.mileno.book.R
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.util5.getString as loadString
import localbook.LocalBookCheckableBean
import app.pay3.MultiActionHandler
import app.util2.TimeFormatter
import app.ui.util.loadImageOrText as loadImageOrTextDefaults
import com.blankj.utilcode.util.ConvertUtils
import java.util.Locale

@SuppressLint("SetTextI18n")
class ManageLocalBookProvider(
    val onBookChecked: (LocalBookCheckableBean, position: Int) -> Unit
) : ItemViewBindingProviderV2<ManageLocalBookBinding, LocalBookCheckableBean>() {

    init {
        clickListener = MultiActionHandler(this, 4) as adapter.OnItemClickListener<LocalBookCheckableBean>
    }

    override fun bindItem(
        holder: BindingHolder<ManageLocalBookBinding>?,
        viewBinding: ManageLocalBookBinding,
        item: LocalBookCheckableBean,
        position: Int
    ) {
        // vCheck and tvTop are set on every bind, so a reused row never keeps the visibility that
        // a previous item left.
        with(viewBinding) {
            vCheck.isVisible = true
            tvTop.isVisible = false

            ivBookCover.loadImageOrTextDefaults(
                item.book.book_name,
                "",
                tvBookNameCover,
                tvBookFlag
            )
            vCheck.isSelected = item.isChecked
            tvBookName.text = item.book.book_name
            // The extension is uppercased in the device locale, so "epub" shows as "EPUB".
            tvBookExt.text = item.book.ext.uppercase(Locale.getDefault())
            // The size is scaled from bytes to a fitting unit, followed by four spaces, the
            // localized read label and readPercent().
            tvBookInfo.text = "${ConvertUtils.byte2FitMemorySize(item.book.size)}    ${loadString(R.string.book_read)}: ${item.book.readPercent()}"
            tvUploadTime.text = "上传时间: ${TimeFormatter.formatRelative(item.book.create_time)}"
        }
    }
}
