/*
 * Binds one row of the detailed list of user-made page styles: name, text-colour label, background
 * preview, and apply, edit and delete actions. Each bind converts the item with toPageStyle and
 * picks a preview source. It then compares the item's styleId with ReaderSettings.pageStyleData to
 * show the row as in use or not. Applying goes through applyStyle, which writes ReaderSettings
 * only for full page styles, and both applying and deleting end by calling onApplied so the host
 * can refresh.
 */
package com.frame.reader.style.provider

import adapter.BindingHolder
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.R
import com.frame.reader.style.bean.DiyPageStyle
import databinding.DiyPageStyleDetailBinding
import app.util5.getString
import viewext.getString
import router.Router
import java.io.File
import app.reader.ReaderSettings
import app.ui.ToastUtils2
import app.ui.util.loadFile
import text.localizeText as localize

class DiyPageStyleDetailProvider(
    val activity: FragmentActivity,
    val onApplied: () -> Unit
) : ItemViewBindingProvider<DiyPageStyleDetailBinding, DiyPageStyle>() {

    override fun bindItem(
        holder: BindingHolder<DiyPageStyleDetailBinding>,
        viewBinding: DiyPageStyleDetailBinding,
        item: DiyPageStyle,
        position: Int
    ) {
        viewBinding.nameText.text = item.name
        viewBinding.fontColorText.text = "文字颜色：${item.fontColor}"

        // 预览图
        val pageStyle = item.toPageStyle()
        val preview = viewBinding.previewImage
        // The first match wins. A picture is loaded only when hasBgPic and hasBgFile are both
        // true, so a style with bgPic set but no file falls through to the drawable resource and
        // then to the parsed background colour.
        when {
            pageStyle.hasBgPic() && pageStyle.hasBgFile() ->
                preview.loadFile(File(pageStyle.bgPic))
            pageStyle.hasBgDrawable() ->
                preview.setImageResource(pageStyle.bgDrawableRes)
            else ->
                preview.setImageDrawable(ColorDrawable(pageStyle.parseBgColor()))
        }

        // 判断当前是否正在使用该主题
        val isCurrent = item.styleId == ReaderSettings.pageStyleData.value?.styleId
        // With no style data set the right side is null, so the row counts as current only if its
        // own styleId is null. Both branches set the same colour, tint, text and two visibilities,
        // so a reused row never keeps the other state's look.
        if (isCurrent) {
            val currentColor = ContextCompat.getColorStateList(
                viewBinding.root.context, R.color.color_vip
            )
            viewBinding.applyButton.apply {
                setTextColor(currentColor)
                TextViewCompat.setCompoundDrawableTintList(this, currentColor)
                text = viewBinding.getString(R.string.style_is_use)
            }
            // The style in use offers neither edit nor delete from this row.
            viewBinding.tvEdit.visibility = View.GONE
            viewBinding.tvDelete.visibility = View.GONE
        } else {
            val defaultColor = ContextCompat.getColorStateList(
                viewBinding.root.context, R.color.colorGray_555
            )
            viewBinding.applyButton.apply {
                setTextColor(defaultColor)
                TextViewCompat.setCompoundDrawableTintList(this, defaultColor)
                text = "应用"
            }
            viewBinding.tvEdit.visibility = View.VISIBLE
            viewBinding.tvDelete.visibility = View.VISIBLE
        }

        viewBinding.applyButton.setOnClickListener {
            applyStyle(item)
        }

        viewBinding.tvEdit.setOnClickListener {
            // The style editor takes the style to edit as its "diy_style" argument.
            Router.RouteBuilder().apply { setPath("/app/fragment_edit_page_style"); putObject("diy_style", item) }.navigate(activity)
        }

        // Deletion runs at once, and onApplied is then reused so the host can reload the list.
        viewBinding.tvDelete.setOnClickListener {
            item.deleteStyle()
            ToastUtils2.show("已删除")
            onApplied()
        }
    }

    /**
     * A style that isFullPageStyle rejects only gets the failure toast: ReaderSettings is left as
     * it was and onApplied is not called.
     */
    fun applyStyle(bralaDex: DiyPageStyle) {
        if (bralaDex.isFullPageStyle()) {
            ReaderSettings.setPageStyle(bralaDex.toPageStyle())
            ToastUtils2.show(localize("主题应用成功"))
            onApplied()
        } else {
            ToastUtils2.show(localize("主题应用失败"))
        }
    }
}
