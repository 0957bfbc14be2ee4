/*
 * Adds a tinted settings icon to a title bar for posts not written by the current user, and tracks
 * how far a list has scrolled. The scroll listener is attached once in init and adds each dy to
 * scrollOffset.
 */
package book.find

import com.mileno.book.R
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.usercenter.UserCenter
import app.book.say.ObbeFenItem
import com.garlerix.base.widget.TitleLayout

class TitleActionBinder(
        val fragment: Fragment,
        val titleLayout: TitleLayout?,
        view: RecyclerView
) {
    var actionIcon: ImageView? = null
    var scrollOffset = 0

    init {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
            }
        })
    }

    fun bindActionIcon(item: ObbeFenItem) {
        // The action container is cleared first, so repeated binds do not stack icons, and a post
        // by the current user is left with no icon.
        titleLayout?.binding?.actionContainer?.removeAllViews()
        if (!UserCenter.isCurrentUser(urMd5 = item.userInfo?.urMd5)) {
            actionIcon = titleLayout?.addIcon(R.drawable.setting)?.apply {
                imageTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.theme_red)
            }
            actionIcon?.setOnClickListener(
                    ActionClickListener(this, item)
            )
        }
    }
}
