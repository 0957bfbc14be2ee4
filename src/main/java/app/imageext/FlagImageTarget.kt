package app.imageext

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * On success (i) it shows the drawable and hides both labels. The b and k callbacks show the text
 * fallback instead.
 */
class FlagImageTarget(
    view: ImageView,
    private val tvshort: TextView,
    private val tv: TextView,
    private val flagShort: String?
) : e1.d_2<Drawable>(view) {
    /**
     * Sets the drawable without touching label visibility.
     */
    override fun a(resource: Drawable?) {
        (b as ImageView).setImageDrawable(resource)
    }

    override fun b(placeholder: Drawable?) {
        showTextFallback(b as ImageView, flagShort, tvshort, tv)
    }

    override fun i(resource: Drawable, transition: f1.b_2<in Drawable>?) {
        (b as ImageView).setImageDrawable(resource)
        tv.visibility = View.GONE
        tvshort.visibility = View.GONE
    }

    override fun k(placeholder: Drawable?) {
        showTextFallback(b as ImageView, flagShort, tvshort, tv)
    }
}
