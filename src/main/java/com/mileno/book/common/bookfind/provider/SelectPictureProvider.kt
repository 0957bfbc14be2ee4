/*
 * Binds one square cell of a picture-picker grid. An item with a null path is the "add" tile,
 * which opens picking through the store. Any other item shows its thumbnail with a delete button
 * that removes that exact item from the store. The cell size is a third of the screen width after
 * margins.
 */
package com.mileno.book.common.bookfind.provider

import adapter.BindingHolder
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.ItemPictureBinding
import media.ImageItem
import com.google.gson.annotations.SerializedName
import app.drarator.ui2.BookmarkStore
import app.drarator.ui2.deleteItem
import app.drarator.ui2.fetchContentList
import util.DensityUtils
import com.blankj.utilcode.util.ScreenUtils
import app.ui.util.loadUrl

/**
 * 描述Describe: 选择图片的适配器
 */
class SelectPictureProvider(
    val activity: FragmentActivity,
    val sendPicture : BookmarkStore
) : ItemViewBindingProvider<ItemPictureBinding, Any>() {
    override fun bindItem(
        holder: BindingHolder<ItemPictureBinding>?,
        binding: ItemPictureBinding,
        item: Any,
        position: Int
    ) {
        val b = binding as ItemPictureBinding
        val d = item as SelectPictureData
        // If dpToPx(20f) is 60 and dpToPx(4f) is 12 on a 1080px screen, then 1080 - 120 - 24 =
        // 936, and 936 / 3 gives 312px square. Integer division drops any remainder.
        val length = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(20f) * 2 - DensityUtils.dpToPx(4f) * 2)/3
        // Changes the existing layout params object in place rather than assigning a new one.
        b.container.layoutParams
            .apply {
                width = length
                height = length
            }
        // A null path marks the add tile.
        if (d.path == null) { //新增
            b.llAddPicture.visibility = View.VISIBLE
            b.ivDel.visibility = View.GONE
            b.ivImg.visibility = View.GONE
            //选择图片
            b.llAddPicture.setOnClickListener {
                sendPicture.fetchContentList(activity)
            }
        } else {
            b.llAddPicture.visibility = View.GONE
            b.ivDel.visibility = View.VISIBLE
            b.ivImg.visibility = View.VISIBLE
            //加载图片
            b.ivImg.loadUrl(d.path.url, DensityUtils.dpToPx(4f))
            //删除
            b.ivDel.setOnClickListener { _ ->
                //删除当前的位置
                sendPicture.deleteItem(d)
            }
        }
    }

    /**
     * As a data class, two entries wrapping the same ImageItem are equal.
     */
    data class SelectPictureData(
        @SerializedName("path")
        val path: ImageItem? = null
    )
}
