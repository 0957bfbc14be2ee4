package app.drarator.ui2

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MultiClickListener
import app.book.say.ObbeFenItem
import app.usercenter.UserCenter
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
        // The icon is added only when the post's author is not the signed-in user.
        if (!UserCenter.isCurrentUser(da.userInfo?.uuid)) {
            badgeView = titleLayout?.addIcon(R.drawable.ic_top)
            badgeView?.setImageTintList(
                ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.red
                )
            )
            // The report dialog for this post; the page finishes once the report is sent.
            badgeView?.setOnClickListener(MultiClickListener(this, da, 6))
        }
    }

    /** The post's bar icons, under the name the recommend detail's loader calls. */
    fun bindDetail(da: ObbeFenItem) = bindBook(da)

    fun bindActionIcon(da: ObbeFenItem) = bindBook(da)
}
