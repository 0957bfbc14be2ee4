package app.task

import android.app.Activity
import app.measurement.FileListHandler
import com.koushikdutta.async.http.server.HttpServerRequestCallback
import loading.dismissLoading as closeLoadingDialog
import loading.showLoading as openLoadingDialog

/**
 * The transfer server's file-list route (it answers as FileListHandler does), and the loading
 * dialog forms that the report, VIP exchange and topic dialogs call over an activity.
 */
class BookListHandler : HttpServerRequestCallback by FileListHandler() {
    companion object {
        @JvmStatic
        fun showLoading(activity: Activity) = activity.openLoadingDialog()

        @JvmStatic
        fun dismissLoading(activity: Activity) = activity.closeLoadingDialog()

        @JvmStatic
        fun applyActivityState(activity: Activity) = activity.openLoadingDialog()

        @JvmStatic
        fun finishActivity(activity: Activity) = activity.closeLoadingDialog()
    }
}
