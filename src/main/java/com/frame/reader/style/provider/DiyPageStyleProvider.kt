/*
 * Binds one compact tile for a user-made page style: name, text-colour label, a background preview
 * chosen as in the detail row, and a check mark when its styleId matches
 * ReaderSettings.pageStyleData. Taps go through the clickListener set in init, which applies the
 * style and then calls onSelected.
 */
package com.frame.reader.style.provider

import adapter.BindingHolder
import adapter.OnItemClickListener
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.style.bean.DiyPageStyle
import databinding.DiyPageStyleItemBinding
import java.io.File
import app.reader.ReaderSettings
import app.ui.util.loadFile

class DiyPageStyleProvider(
    val onSelected: () -> Unit
) : ItemViewBindingProvider<DiyPageStyleItemBinding, DiyPageStyle>() {

    override fun bindItem(
        holder: BindingHolder<DiyPageStyleItemBinding>,
        viewBinding: DiyPageStyleItemBinding,
        item: DiyPageStyle,
        position: Int
    ) {
        viewBinding.nameText.text = item.name
        viewBinding.fontColorText.text = "文字颜色：${item.fontColor}"

        // 预览图：支持图片和纯色
        val pageStyle = item.toPageStyle()
        val preview = viewBinding.previewImage
        // A picture file takes priority over a drawable resource, which takes priority over the
        // parsed background colour.
        when {
            pageStyle.hasBgPic() && pageStyle.hasBgFile() ->
                preview.loadFile(File(pageStyle.bgPic))
            pageStyle.hasBgDrawable() ->
                preview.setImageResource(pageStyle.bgDrawableRes)
            else ->
                preview.setImageDrawable(ColorDrawable(pageStyle.parseBgColor()))
        }

        // 选中状态：与当前阅读主题匹配时显示勾选图标
        val isSelected = item.styleId == ReaderSettings.pageStyleData.value?.styleId
        // Both branches set the icon's visibility, so a reused tile drops a stale check mark.
        if (isSelected) {
            viewBinding.ivDuiHao.visibility = View.VISIBLE

        } else {
            viewBinding.ivDuiHao.visibility = View.GONE
        }
    }

    init {
        // Styles that are not full page styles are ignored, with no toast.
        clickListener = OnItemClickListener { _, item ->
            if (item != null && item.isFullPageStyle()) {
                // onSelected runs only after setPageStyle has been called.
                ReaderSettings.setPageStyle(item.toPageStyle())
                onSelected()
            }
        }
    }
}
