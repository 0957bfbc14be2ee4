package util

import android.content.Intent
import core.AppContext

object IntentUtils {
    /** The intent that starts [packageName]'s launcher activity. */
    fun getLaunchIntentForPackage(packageName: String): Intent =
        AppContext.context.packageManager.getLaunchIntentForPackage(packageName)!!
}
