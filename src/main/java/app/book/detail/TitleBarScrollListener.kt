package app.book.detail

import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import com.gyf.immersionbar.ImmersionBar
import me.ThemeRegistry

/**
 * The detail page's title bar follows the scroll (the page's case of androidx.fragment.app.y_2, which stays out of
 * the build): from the theme colour at the top to the bar colour at cornerRadius; from halfway on, the icons and the
 * title take the dark colour and the title shows.
 */
internal class TitleBarScrollListener(private val fragment: BookDetailFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val percent = when {
            scrollY <= 0 -> 0f
            scrollY < fragment.cornerRadius -> scrollY * 1f / fragment.cornerRadius
            else -> 1f
        }
        val binding = fragment.binding
        binding.titleBar.setBackgroundColor(ColorUtils.blendARGB(ThemeRegistry.primaryColor, fragment.resources.getColor(2131099733), percent))
        val dark = percent >= 0.5
        val color = if (dark) fragment.resources.getColor(2131099735) else -1
        binding.ivBack.setColorFilter(color)
        binding.ivShare.setColorFilter(color)
        binding.ivMore.setColorFilter(color)
        binding.tvTitle.setTextColor(color)
        ImmersionBar.with(fragment).statusBarDarkFont(dark, 0.2f).init()
        binding.tvTitle.visibility = if (dark) View.VISIBLE else View.GONE
    }
}
