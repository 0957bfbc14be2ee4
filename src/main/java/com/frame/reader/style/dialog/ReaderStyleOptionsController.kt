/*
 * Builds the reader's style option rows into the style dialog: free color swatches for text or
 * background, and preset page styles. The active choice gets a dark 2dp border and the rest a
 * light 1dp one, and VIP presets show a badge. Taps are passed to click listeners, and a chosen
 * style is finally written to ReaderSettings through dismissAndApply. The class also holds a
 * lazily built adapter for custom styles.
 */
package com.frame.reader.style.dialog

import com.mileno.book.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import adapter.MultiTypeAdapter
import binding.ItemColorOptionBinding
import binding.StyleDialogBinding
import app.reader.ReaderSettings
import ui.click.ActionClickListener2
import app.dialog.ViewBindingDialogFragment
import app.settings2.ThemeManager
import app.usercenter.UserCenter as VipManager
import app.reader.style.PageStyle
import app.ui.ToastUtils2
import util.DensityUtils
import com.frame.reader.style.bean.DiyPageStyle
import com.frame.reader.style.provider.DiyPageStyleProvider
import com.frame.reader.ui.ActivityBaseReader

class ReaderStyleOptionsController(
    val reader: ActivityBaseReader
) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: StyleDialogBinding

    /**
     * dismissAndApply reads this in dark mode, so it must be assigned before any style can be
     * applied.
     */
    lateinit var dialog: ViewBindingDialogFragment<*>

    /**
     * The adapter is created on the first call, and later calls return that same instance.
     */
    fun getBralaDexList(): MultiTypeAdapter<DiyPageStyle> = bralaDexList.value

    private val bralaDexList = lazy {
        MultiTypeAdapter<DiyPageStyle>().apply {
            register(
                DiyPageStyle::class.java, 
                DiyPageStyleProvider {
                    // The provider's callback replaces all items with the current
                    // PageStyle.diyStyles().
                    getBralaDexList().replaceAll(PageStyle.diyStyles())
                }
            )
        }
    }
    
    /**
     * 处理阅读样式改变的监听器
     */
    val styleObserver: Observer<PageStyle> = ReaderObserver(this, 0)

    /**
     * Adds one swatch to parent with equal weight, and isText decides whether color is compared
     * with the composed style's font color or its background color.
     */
    fun addColorOption(
        parent: LinearLayout,
        color: String,
        isText: Boolean
    ) {
        val itemColorOptionBinding = ItemColorOptionBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        (itemColorOptionBinding.root.layoutParams as LinearLayout.LayoutParams).weight = 1f
        itemColorOptionBinding.civBg.setImageDrawable(
            ColorDrawable(
                runCatching {
                    // A color string that cannot be parsed falls back to 0, which gives a fully
                    // transparent swatch.
                    Color.parseColor(color)
                }.getOrDefault(0)
            )
        )

        val today = PageStyle.composedStyle()
        // The non-null assertion throws if no page style has been set yet.
        val curSetting: PageStyle = ReaderSettings.pageStyleData.value!!
        // The highlight is shown only while the composed style is active.
        if (curSetting.isComposed()) {
            // && binds tighter than ||, so a text swatch "#333333" is highlighted only if the font
            // color is exactly that string, and a background swatch only if the background color
            // is.
            if (isText && color == today.fontColor || !isText && color == today.bgColor) {
                itemColorOptionBinding.civBg.borderColor = ContextCompat.getColor(reader, R.color.grey_4d)
                itemColorOptionBinding.civBg.borderWidth = DensityUtils.dp2px(2f)
            } else {
                itemColorOptionBinding.civBg.borderColor = ContextCompat.getColor(reader, R.color.grey_BBBB)
                itemColorOptionBinding.civBg.borderWidth = DensityUtils.dp2px(1f)
            }
        } else {
            itemColorOptionBinding.civBg.borderColor = ContextCompat.getColor(reader, R.color.grey_BBBB)
            itemColorOptionBinding.civBg.borderWidth = DensityUtils.dp2px(1f)
        }
        // Color swatches never show the VIP badge.
        itemColorOptionBinding.rbVip.setVisibility(View.GONE)
        itemColorOptionBinding.root.setOnClickListener(ColorApplyClickListener(this, isText, color))
    }

    /**
     * Adds one preset style swatch, with the selected border when the style equals the current
     * page style and a badge when the style is VIP.
     */
    fun addStyleOption(parent: LinearLayout, style: PageStyle) {
        val itemColorOptionBinding = ItemColorOptionBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        (itemColorOptionBinding.root.layoutParams as LinearLayout.LayoutParams).weight = 1f
        val civBg = itemColorOptionBinding.civBg
        style.applyBackground(civBg)

        // Equality is checked with equals, so a null current style leaves every swatch unselected.
        if (ReaderSettings.pageStyleData.value == style) {
            civBg.borderColor = ContextCompat.getColor(reader, R.color.grey_4d)
            civBg.borderWidth = DensityUtils.dp2px(2f)
        } else {
            civBg.borderColor = ContextCompat.getColor(reader, R.color.grey_BBBB)
            civBg.borderWidth = DensityUtils.dp2px(1f)
        }
        itemColorOptionBinding.rbVip.setVisibility(
            if (style.isVip) View.VISIBLE else View.GONE
        )
        itemColorOptionBinding.root.setOnClickListener(ActionClickListener2(style, this, 2))
    }

    companion object {
        /** A style tap (ActionClickListener2) and the VIP dialog's callback apply the style here. */
        @JvmStatic
        fun dismissAndApply(controller: ReaderStyleOptionsController, style: PageStyle) {
            // The style dialog is closed only in dark mode and stays open otherwise.
            if (ThemeManager.darkMode) {
                controller.dialog.dismiss()
            }
            ReaderSettings.setPageStyle(style)
        }
    }

    /**
     * 打开购买VIP提醒框
     */
    class OpenVipDialogAction(private val controller: ReaderStyleOptionsController, private val style: PageStyle) : () -> Unit {

        /**
         * Binds the captured controller and style to the companion's dismissAndApply.
         */
        private fun dismissAndApply() = dismissAndApply(controller, style)

        override fun invoke() {
            // The callback applies the style only if the user is now VIP, and otherwise shows a
            // toast saying the VIP status could not be fetched and asking the user to refresh
            // later.
            OpenVipUseStyleDialog(controller.reader).show {
                if (VipManager.isVip()) {
                    dismissAndApply()
                } else {
                    ToastUtils2.show("获取VIP开通状态失败，请稍后刷新重试")
                }
            }
        }
    }
}
