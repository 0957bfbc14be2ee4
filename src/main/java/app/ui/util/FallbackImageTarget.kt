/*
 * Puts a Glide drawable into an ImageView and toggles two text views around it. When the image is
 * ready, both text views are hidden. While the image is loading, and when it fails,
 * showTextFallback shows the fallback text over a placeholder drawable. As a result, the text
 * appears during every load until the image arrives.
 */
package app.ui.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 备注:自定义 回调
 *
 */
internal class FallbackImageTarget(
    view: ImageView,
    private val nameView: TextView,
    private val flagView: TextView,
    private val fallbackText: String?,
) : CustomViewTarget<ImageView, Drawable>(view) {
    /**
     * On clear, this shows Glide's placeholder drawable and leaves the text views as they are.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(resource)
        // 隐藏替代文本视图
        flagView.visibility = android.view.View.GONE
        nameView.visibility = android.view.View.GONE
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // 使用统一的文本 fallback 逻辑
        showTextFallback(
            view, fallbackText, nameView, flagView
        )
    }
    /**
     * Same text fallback as onLoadFailed, so the text views become visible here as well.
     */
    override fun onResourceLoading(placeholder: Drawable?) {
        // 使用统一的文本 fallback 逻辑
        showTextFallback(
            view, fallbackText, nameView, flagView
        )
    }

}
