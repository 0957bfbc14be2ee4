/*
 * Binds a local book row inside a grouped card. Padding and the rounded background depend on where
 * the row sits in the adapter. Tap and long-press handlers carry this binder, so they can reach
 * the adapter and fragment. TXT books also show reading progress. The upload time is shown in
 * relative form and passed through the language conversion.
 */
package app.localbook2

import android.annotation.SuppressLint
import android.view.View
import app.binding.ItemLocalBookBinding
import viewbinding.ext.getBindingString as getString
import app.localbook.LocalBooksFragment
import adsdk.util.AdUtils
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.ui.MiscUtils
import app.ui.util.loadImageOrText as loadImageOrTextDefaults
import app.util2.TimeFormatter
import com.mileno.book.R
import com.mileno.book.common.localbook.bean.LocalBookFileBean
import java.util.Locale
import ui.click.MultiActionClickListener
import com.blankj.utilcode.util.SizeUtils

@SuppressLint("SetTextI18n")
class LocalBookBinder(val fragment: LocalBooksFragment) : ItemViewBindingProvider<ItemLocalBookBinding, Any>() {

    override fun bindItem(holder: BindingHolder<ItemLocalBookBinding>, viewBinding: ItemLocalBookBinding, item: Any, position: Int) {
        // The unchecked cast throws ClassCastException if this provider is registered for any
        // other item type.
        val bean = item as LocalBookFileBean

        viewBinding.root.apply {
            // itemCount is read from the whole adapter on every bind. Rows whose position did not
            // change can keep stale edges until they are rebound.
            val itemCount = this@LocalBookBinder.adapter().itemCount
            // The first row gets 20dp of top padding and the last row 20dp of bottom padding; all
            // other edges get 7dp. A single row gets 20dp on both sides.
            setPadding(
                paddingLeft,
                SizeUtils.dp2px(if (position == 0) 20.0f else 7.0f),
                paddingRight,
                SizeUtils.dp2px(if (position == itemCount - 1) 20.0f else 7.0f)
            )
            // With three items, position 0 gets round_top, 2 gets round_bottom and 1 gets
            // round_half. A single item is caught by the first branch, so the when never sees 0
            // equal to itemCount - 1.
            setBackgroundResource(
                if (itemCount <= 1) R.drawable.round_all
                else when (position) {
                    0 -> R.drawable.round_top
                    itemCount - 1 -> R.drawable.round_bottom
                    else -> R.drawable.round_half
                }
            )
        }


        viewBinding.root.setOnClickListener(
            MultiActionClickListener(bean, this@LocalBookBinder, 6)
        )
        // The long-press listener gets the same binder and bean, so menu actions can act on this
        // row.
        viewBinding.root.setOnLongClickListener(LocalBookLongClickListener(this@LocalBookBinder, bean))

        //选择
        viewBinding.vCheck.visibility = View.GONE
        // The top marker is visible only when isTop() is true; otherwise it is GONE, so it takes
        // no layout space.
        viewBinding.tvTop.visibility = if (bean.isTop()) View.VISIBLE else View.GONE
        viewBinding.nameText.text = bean.book_name
        // Uppercasing uses the device's default locale, so the extension label can differ between
        // locales.
        viewBinding.extText.text = bean.ext.uppercase(Locale.getDefault())

        viewBinding.ivBookCover.loadImageOrTextDefaults(
            bean.book_name,
            "",
            viewBinding.tvBookNameCover,
            viewBinding.tvBookFlag
        )

        viewBinding.sizeText.text =
            AdUtils.convertLanguage(MiscUtils.formatSize(bean.size))

        //阅读进度
        if ("txt".equals(bean.ext, ignoreCase = true)) {
            //处理文本格式
            viewBinding.sizeText.append("    ${viewBinding.getString(R.string.readPercent)}: ${bean.readPercent()}")
        }

        //上传时间
        val uploadTime = "上传时间: " + TimeFormatter.formatRelative(bean.create_time)
        // Conversion runs on the whole string, including the fixed prefix, not just the formatted
        // time.
        viewBinding.uploadTimeText.text = AdUtils.convertLanguage(uploadTime)
    }

}
