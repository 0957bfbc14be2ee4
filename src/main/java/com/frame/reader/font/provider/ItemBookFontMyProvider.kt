/*
 * Binds one row of the user-added font list. The row previews the font from its own file and shows
 * its display name. It shows a check mark when the font's id equals the view model's fontId, and a
 * delete button otherwise. Delete taps go to the onDeleteClick callback supplied by the caller.
 */
package com.frame.reader.font.provider

import android.graphics.Typeface
import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import binding.ItemBookFontMyBinding
import app.font2.FontViewModel
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.font.bean.FontData
import listener.ItemClickListener

class ItemBookFontMyProvider(val viewModel: FontViewModel,@JvmField val onDeleteClick : (FontData)->Unit): ItemViewBindingProvider<ItemBookFontMyBinding, Any>() {

    init {
        clickListener = ItemClickListener(this, 0)
    }

    /**
     * An unreadable or empty font path makes createFromFile throw. The preview then falls back
     * to the default typeface.
     */
    override fun bindItem(holder: BindingHolder<ItemBookFontMyBinding>, binding: ItemBookFontMyBinding, item: Any, position: Int) {
        val vb = binding as ItemBookFontMyBinding
        val fontInfoStore = item as FontData
        try {
           val tf: Typeface? =
                Typeface.createFromFile(fontInfoStore.getLocalPath())
            vb.tvFontPreview.typeface = tf
        } catch (e: Exception) {
            vb.tvFontPreview.typeface = Typeface.DEFAULT
        }
        vb.tvFontName.text = fontInfoStore.showName()
        // Visibility and selection are set only for user fonts; for any other item these views
        // keep their previous state.
        if (fontInfoStore.isDiyFont()){
            if (viewModel.fontId == fontInfoStore.font_id) {
                vb.rbDelete.visibility = View.GONE
                vb.ivDuiHao.visibility = View.VISIBLE
                vb.root.isSelected = true
            } else {
                vb.rbDelete.visibility = View.VISIBLE
                vb.ivDuiHao.visibility = View.GONE
                vb.root.isSelected = false
            }
        }
        // The listener is set again on every bind, so it always refers to the item currently shown
        // in this row.
        vb.rbDelete.setOnClickListener {
            onDeleteClick.invoke(fontInfoStore)
        }
    }
}
