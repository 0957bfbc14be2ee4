/*
 * Builds the row of recommended color swatches from ReaderStyle.colorStyles(). Each refresh clears
 * llRecommend and re-inflates one FrameFollowBinding per style, styling its border from
 * selectedIndex and attaching a StyleIndexClickListener that carries the style's position. The
 * listener gets this section, so it can act on selectedIndex and on refreshRecommendList.
 * viewBinding must be assigned before the first refresh, or the lateinit access throws.
 */
package com.frame.reader.style.dialog

import com.mileno.book.R
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.binding.ColorPickerDialogBinding2
import app.ui.binding.FrameFollowBinding
import app.reader.style.PageStyle as ReaderStyle
import util.DensityUtils as DensityUtil

/**
 * Draws one swatch per entry of ReaderStyle.colorStyles(); selectedIndex -1 highlights none.
 */
class RecommendSection(val fragment: Fragment) {
    /**
     * Assigned by the owner after inflation; every refresh reads it.
     */
    lateinit var viewBinding: ColorPickerDialogBinding2
    /**
     * Exposed as a plain field for Java callers; values outside 0 until the style count minus one
     * leave every swatch in the unselected look.
     */
    @JvmField
    var selectedIndex: Int = -1

    fun refreshRecommendList() {
        // Clearing first keeps repeated refreshes from stacking duplicate swatches.
        viewBinding.llRecommend.removeAllViews()
        var index = 0
        for (style in ReaderStyle.colorStyles()) {
            val container = viewBinding.llRecommend
            // Attaching to the container makes the root's layoutParams come from llRecommend,
            // which the cast below relies on being a LinearLayout.
            val binding = FrameFollowBinding.inflate(LayoutInflater.from(container.context), container, true)
            (binding.root.layoutParams as LinearLayout.LayoutParams).weight = 1.0f
            style.applyBackground(binding.civBg)
            // The selected style gets a thicker, highlighted border
            if (selectedIndex == index) {
                binding.civBg.setBorderColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.book_item_select_bg)
                )
                // With three styles and selectedIndex 1, only the second swatch gets this 2 dp
                // highlight; the other two keep a 1 dp white border.
                binding.civBg.setBorderWidth(DensityUtil.dp(2f))
            } else {
                binding.civBg.setBorderColor(Color.WHITE)
                binding.civBg.setBorderWidth(DensityUtil.dp(1f))
            }
            // The VIP badge is hidden on every recommended swatch.
            binding.rbVip.visibility = View.GONE
            // The index passed matches the style's position in colorStyles().
            binding.root.setOnClickListener(StyleIndexClickListener(this, index))
            // The counter advances after the listener is created, so each listener keeps its own
            // position.
            index++
        }
    }
}
