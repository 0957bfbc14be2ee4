/*
 * Binds rows of the online font list, covering the system entry and server fonts. The system entry
 * shows a text preview, while server fonts show an image loaded from preview_img. Each row shows a
 * check mark when its font_id equals the view model's fontId, and an apply or download button
 * otherwise. Server fonts not yet on disk, according to isExist, get the download label.
 * ApplyFontCallback passes an applied font to the view model and shows a success toast.
 */
package com.frame.reader.font.provider

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import binding.ItemBookFontOnlineBinding
import app.font2.FontViewModel
import app.measurement.LazyUtils
import app.pay3.OnlineFontHandler
import app.ui.util.loadUrl
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.font.bean.FontData
import ui.fontdownload.DownloadTracker
import app.ui.ToastUtils2 as ToastUtils

class ItemBookFontOnlineProvider(
    fragment: Fragment,
    @JvmField val viewModel: FontViewModel
) : ItemViewBindingProvider<ItemBookFontOnlineBinding, Any>() {

    @JvmField
    val viewModelLazy = LazyUtils.createLazy {
        DownloadTracker(fragment)
    }


    init {
        clickListener = OnlineFontHandler(this)
    }

    override fun bindItem(holder: BindingHolder<ItemBookFontOnlineBinding>, binding: ItemBookFontOnlineBinding, item: Any, position: Int) {
        val vb = binding as ItemBookFontOnlineBinding
        val fontInfoStore = item as FontData
        vb.tvFontName.text = fontInfoStore.showName()
        // The system entry is tested first. Items of any other kind that match neither branch keep
        // their views as they were last bound.
        if (fontInfoStore.isSystemFont()) {
            vb.ivFontPreview.visibility = View.GONE
            vb.tvFontPreview.visibility = View.VISIBLE
            // The selected system entry hides its button; otherwise the button offers apply, since
            // no file has to be downloaded.
            if (viewModel.fontId == fontInfoStore.font_id) {
                vb.ivDuiHao.visibility = View.VISIBLE
                vb.rbDownload.visibility = View.GONE
                vb.root.isSelected = true
            } else {
                vb.rbDownload.visibility = View.VISIBLE
                vb.rbDownload.text = "应用"
                vb.ivDuiHao.visibility = View.GONE
                vb.root.isSelected = false
            }
        } else if (fontInfoStore.isServerFont()) {
            vb.ivFontPreview.visibility = View.VISIBLE
            vb.tvFontPreview.visibility = View.GONE
            vb.ivFontPreview.loadUrl(fontInfoStore.preview_img)
            if (viewModel.fontId == fontInfoStore.font_id) {
                vb.rbDownload.visibility = View.GONE
                vb.ivDuiHao.visibility = View.VISIBLE
                vb.root.isSelected = true
            } else {
                // A server font whose file already exists offers apply rather than download.
                if (fontInfoStore.isExist()) {
                    vb.rbDownload.text = "应用"
                } else {
                    vb.rbDownload.text = "下载"
                }
                vb.rbDownload.visibility = View.VISIBLE
                vb.ivDuiHao.visibility = View.GONE
                vb.root.isSelected = false
            }
        }
    }

    /**
     * 字体应用成功回调
     */
    class ApplyFontCallback(private val provider: ItemBookFontOnlineProvider) :
        Function1<FontData, Unit> {
        /**
         * Passes the applied font to the view model, then shows the success toast.
         */
        override fun invoke(fontData: FontData) {
            provider.viewModel.setFontData(fontData)
            ToastUtils.showToast("字体应用成功")
        }
    }
}
