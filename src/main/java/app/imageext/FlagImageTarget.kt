package app.imageext

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * On success it shows the drawable and hides both labels. A failed or a starting load shows the
 * text fallback instead.
 */
class FlagImageTarget(
    view: ImageView,
    private val tvshort: TextView,
    private val tv: TextView,
    private val flagShort: String?
) : ImageViewTarget<Drawable>(view) {
    /**
     * Sets the drawable without touching label visibility.
     */
    override fun setResource(resource: Drawable?) {
        view.setImageDrawable(resource)
    }

    override fun onLoadFailed(placeholder: Drawable?) {
        showTextFallback(view, flagShort, tvshort, tv)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(resource)
        tv.visibility = View.GONE
        tvshort.visibility = View.GONE
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        showTextFallback(view, flagShort, tvshort, tv)
    }
}
