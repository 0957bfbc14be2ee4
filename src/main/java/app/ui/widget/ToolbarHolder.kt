package app.ui.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.immersive.ImmersionDelegate
import databinding.TitleBarHolderBinding

/**
 * A screen's title bar above its content: the back arrow closes the screen, the title shows
 * [titleText], and a category page with [hasCategoryDivider] gets a line under the bar. The bar
 * exists from [attach] on, so the screen may set its title before its content is shown.
 */
class ToolbarHolder(
    val isCategoryPage: Boolean,
    val hasCategoryDivider: Boolean,
    val styleType: Int,
    val titleText: String
) : ImmersionDelegate() {

    var binding: TitleBarHolderBinding? = null
        private set

    fun requireBinding(): TitleBarHolderBinding = checkNotNull(binding)

    override fun attach(activity: Activity, fullScreen: Boolean) {
        super.attach(activity, fullScreen)
        binding = TitleBarHolderBinding.inflate(LayoutInflater.from(activity), null, false).apply {
            ivBack.setOnClickListener { activity.onBackPressed() }
            tvTitle.text = titleText
            divider.visibility = if (isCategoryPage && hasCategoryDivider) View.VISIBLE else View.GONE
        }
    }

    /** An icon of [width] x [height] px at the bar's right end that runs [onClick] when tapped (the pages' help icons). */
    fun setRightIcon(resId: Int, width: Int, height: Int, onClick: () -> Unit) {
        requireBinding().ivRight.apply {
            setImageResource(resId)
            layoutParams = layoutParams.apply {
                this.width = width
                this.height = height
            }
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
        }
    }

    /** A word at the bar's right end, in the colour resource [textColor], that runs [onClick] when tapped (the editor's save). */
    fun setRightText(text: String, textColor: Int, onClick: () -> Unit) {
        requireBinding().tvRight.apply {
            this.text = text
            setTextColor(ContextCompat.getColor(context, textColor))
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
        }
    }

    fun addMenuItem(text: String, textColor: Int, onClick: () -> Unit) = setRightText(text, textColor, onClick)

    fun addRightIcon(resId: Int, width: Int, height: Int, onClick: () -> Unit) = setRightIcon(resId, width, height, onClick)

    fun setIconButton(resId: Int, width: Int, height: Int, onClick: () -> Unit) = setRightIcon(resId, width, height, onClick)

    override fun wrap(content: View): View = LinearLayout(content.context).apply {
        orientation = LinearLayout.VERTICAL
        addView(requireBinding().root)
        addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
    }
}
