package app.drarator.ui2

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MultiClickListener
import app.book.say.ObbeFenItem
import app.usercenter.UserCenter as DialogHelper
import com.mileno.book.R
import com.garlerix.base.widget.TitleLayout

class TitleBarController(host: Fragment, titleBar: TitleLayout?, recyclerView: RecyclerView) {
    val fragment = host
    private val titleLayout = titleBar
    //页面滑动的偏移位置
    var scrollOffset = 0
    private var badgeView: ImageView? = null

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Running sum of vertical scroll since the listener was attached. It is never
                // reset here, even when the list content changes.
                scrollOffset += dy
            }
        })
    }

    fun bindBook(da: ObbeFenItem) {
        titleLayout?.binding?.actionContainer?.removeAllViews()
        // The icon is added only when the check is false for the author id, which may be null.
        if (!DialogHelper.check(da.author?.id)) {
            badgeView = titleLayout?.addIcon(R.drawable.ic_top)
            badgeView?.setImageTintList(
                ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.red
                )
            )
            // The listener is given both the finish action and the lambda that opens the author's
            // page.
            badgeView?.setOnClickListener(MultiClickListener(FinishActivityAction(this)) {
                da.author?.let { BookPostTopActivity.go(it) }
            })
        }
    }

    /** The post's bar icons, under the name the recommend detail's loader calls. */
    fun bindDetail(da: ObbeFenItem) = bindBook(da)
}
