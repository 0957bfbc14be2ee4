package app.ui.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

/**
 * 备注:自定义 回调
 *
 */
internal class FallbackImageTarget(
    view: ImageView,
    private val nameView: TextView,
    private val flagView: TextView,
    private val fallbackText: String?,
) : y0.d_2<ImageView, Drawable>(view) {
    /**
     * Sets the given drawable directly and leaves the text views as they are.
     */
    override fun b(placeholder: Drawable?) {
        b.setImageDrawable(placeholder)
    }

    /**
     * On success both text views are hidden, so only the loaded image shows.
     */
    override fun e(resource: Drawable, transition: z0.b<in Drawable>?) {
        (b as ImageView).setImageDrawable(resource)
        // 隐藏替代文本视图
        flagView.visibility = android.view.View.GONE
        nameView.visibility = android.view.View.GONE
    }

    /**
     * errorDrawable is ignored. The text fallback and its fixed image are shown instead.
     */
    override fun c(errorDrawable: Drawable?) {
        // 使用统一的文本 fallback 逻辑
        showTextFallback(
            b, fallbackText, nameView, flagView
        )
    }
    /**
     * Same text fallback as c, so the text views become visible here as well.
     */
    override fun g(placeholder: Drawable?) {
        // 使用统一的文本 fallback 逻辑
        showTextFallback(
            b, fallbackText, nameView, flagView
        )
    }

}
