/*
 * Dialog base anchored to the screen bottom at full screen width, styled by R.style.BottomDialog.
 */
package app.dialog2

import com.mileno.book.R
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils

open class BottomDialog(context: Context) : BaseDialog(context, R.style.BottomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ScreenUtils.getScreenWidth()
        // The edited attributes take effect only when assigned back to the window.
        window.attributes = params
    }
}
