/*
 * Dialog base that, once created, sizes its window to the given width or to a share of the screen
 * width, with the height wrapping the content.
 */
package app.dialog2

import com.mileno.book.R
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils

open class ScaledDialog(context: Context, val width: Int? = null) :
    BaseDialog(context, R.style.ScaledDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window!!
        // With no width given, a 1080-pixel screen yields (1080 * 0.85f).toInt() = 918 pixels.
        val params = window.attributes
        // Without an explicit width the dialog takes 85% of the screen width
        params.width = width ?: (ScreenUtils.getScreenWidth() * 0.85f).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }
}
