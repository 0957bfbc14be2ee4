/*
 * Contract for showing an ad over an activity, with one callback for a successful load and another
 * for an error.
 */
package app.ads

import androidx.core.app.ComponentActivity
import result.CommonResult

interface ActivityAdDisplayWithCallbacks {
    fun show(
        activity: ComponentActivity,
        onLoaded: (CommonResult<Unit>) -> Unit,
        onError: (CommonResult<Unit>) -> Unit,
    )
}
