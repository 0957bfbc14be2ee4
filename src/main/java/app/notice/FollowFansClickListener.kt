/*
 * On tap, passes the follow unread view to ViewUtils.invisibleView first, then navigates to the
 * all-follow fragment with tab "fans", using the application context in a WeakReference instead of
 * the fragment's activity.
 */
package app.notice

import android.widget.RelativeLayout
import app.util2.ViewUtils
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

class FollowFansClickListener(val fragment: MyMessageFragment) :
    (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        ViewUtils.invisibleView(fragment.viewBinding.tvFollowUnread)
        val builder = RouteBuilder.Builder()
        builder.context = WeakReference(AppContextHolder.application)
        builder.path("/app/fragment_all_follow")
        builder.withString("tab", "fans")
        builder.navigate()
    }

}
