package router

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Hands a result back to the page that opened this one: the values put here go back with
 * RESULT_OK, and the page closes unless finishAfterResult is turned off.
 */
class ActivityResultSender(private val activity: Activity?) {

    @JvmField
    val intent = Intent()

    var finishAfterResult = true

    @Suppress("DEPRECATION")
    fun put(name: String, value: Any?) = apply { intent.putExtras(bundleOf(name to value)) }

    fun putExtra(name: String, value: Any?) = put(name, value)

    fun send(name: String, value: Any?) = put(name, value)

    fun setResult() {
        activity?.setResult(Activity.RESULT_OK, intent)
        if (finishAfterResult) activity?.finish()
    }
}
