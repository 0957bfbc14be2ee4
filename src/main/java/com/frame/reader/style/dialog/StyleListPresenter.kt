/*
 * Draws the row of built-in image styles inside the color picker that has a reset button. The
 * entry at selectedIndex gets a thicker border. viewBinding must be set before renderStyleList;
 * ColorPickerBinder sets it first. Each item's click goes to StyleItemClickListener with that
 * item's index.
 */
package com.frame.reader.style.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import databinding.ColorPickerWithResetBinding
import databinding.StyleOptionBinding
import util.DensityUtils
import app.reader.style.PageStyle

/**
 * 风格列表渲染辅助类
 */
internal class StyleListPresenter(private val fragment: Fragment) {

    lateinit var viewBinding: ColorPickerWithResetBinding

    @JvmField
    var selectedIndex: Int = -1

    fun renderStyleList() {
        // Clearing the row first means each render replaces the items instead of adding to them.
        viewBinding.llRecommend.removeAllViews()
        PageStyle.imageStyles().forEachIndexed { index, style ->
            val item = StyleOptionBinding.inflate(LayoutInflater.from(viewBinding.llRecommend.context), viewBinding.llRecommend, true)
            (item.root.layoutParams as LinearLayout.LayoutParams).weight = 1f
            style.applyBackground(item.civBg)
            // The selected item gets a 2dp border in a resource color. The others get a 1dp white
            // border.
            if(selectedIndex == index){
                // 选中项的边框颜色
                item.civBg.setBorderColor(ContextCompat.getColor(fragment.requireContext(), 2131100450))
                item.civBg.borderWidth = DensityUtils.dpToPx(2f)
            }else{
                item.civBg.setBorderColor(Color.WHITE)
                item.civBg.borderWidth = DensityUtils.dpToPx(1f)
            }

            item.rbVip.visibility = View.GONE
            item.root.setOnClickListener(StyleItemClickListener(this, index, 0))
        }
    }

}

/** A style row's click: ChoiceClickListener's first case selects the row and draws the list again. */
internal typealias StyleItemClickListener = ChoiceClickListener
