/*
 * On tap, opens the bind_fragment route carrying the my-zan fragment path and KEY_EXTRA
 * Int.MIN_VALUE from the fragment's activity, then passes the like unread view to
 * ViewUtils.invisibleView.
 */
package app.notice

import android.widget.RelativeLayout
import app.util2.ViewUtils
import router.RouteBuilder as ArouteBuilder

class ZanClickListener(val fragment: MyMessageFragment) :
    (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        val builder = ArouteBuilder.of("/app/bind_fragment")
        builder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_my_zan")
        builder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
        builder.navigate(fragment.activity)
        ViewUtils.invisibleView(fragment.viewBinding.tvLikeUnread)
    }

}
