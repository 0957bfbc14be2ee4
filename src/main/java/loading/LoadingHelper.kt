package loading

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.base.ActivityBaseCore
import app.base.BaseActivity
import app.measurement.CoreUtils
import io.DialogUtils

/**
 * The loading dialog in the static form the pages call it by: over a fragment as DialogUtils shows
 * it; over an activity (or a context that is one) the base page's own dialog, with its cancel flag,
 * else this package's dialog.
 */
object LoadingHelper {
    @JvmStatic
    @JvmOverloads
    fun showLoading(fragment: Fragment, cancelable: Boolean = true) = DialogUtils.showLoading(fragment, cancelable)

    @JvmStatic
    fun hideLoading(fragment: Fragment) = DialogUtils.hideLoading(fragment)

    @JvmStatic
    @JvmOverloads
    fun showLoading(context: Context?, cancelable: Boolean = true) {
        when (context) {
            is BaseActivity, is ActivityBaseCore -> CoreUtils.updateActivityState(context as Activity, cancelable)
            is Activity -> context.showLoading()
        }
    }

    @JvmStatic
    fun hideLoading(context: Context?) {
        when (context) {
            is BaseActivity, is ActivityBaseCore -> CoreUtils.dismissActivityDialog(context as Activity)
            is Activity -> context.dismissLoading()
        }
    }

    /** The log-off steps' form; the last argument is the dialog's kind, of which there is one. */
    @JvmStatic
    fun setActivityLoading(activity: Activity?, cancelable: Boolean, kind: Int) = showLoading(activity, cancelable)

    @JvmStatic
    fun clearActivityLoading(activity: Activity?) = hideLoading(activity)
}
