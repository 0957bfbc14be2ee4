package clicks

import android.view.View
import com.blankj.utilcode.util.ActivityUtils

/** Click actions that need no owner: [DEFAULT] is the back button of the login pages, which closes their screen. */
object ClickHandlers {
    @JvmField
    val DEFAULT = View.OnClickListener { ActivityUtils.getActivityByContext(it.context)?.finish() }
}
