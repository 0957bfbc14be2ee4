/*
 * On tap, navigates to the system remind fragment using the application context in a
 * WeakReference, then passes the remind unread view to ViewUtils.invisibleView.
 */
package app.notice

import android.widget.RelativeLayout
import app.util2.ViewUtils
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

class SystemRemindClickListener(val fragment: MyMessageFragment) :
    (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        val builder = RouteBuilder.Builder()
        builder.context = WeakReference(AppContextHolder.application)
        builder.path("/app/fragment_system_remind")
        builder.navigate()
        ViewUtils.invisibleView(fragment.viewBinding.tvRemindUnread)
    }

}
