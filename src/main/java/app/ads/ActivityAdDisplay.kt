/*
 * Contract for showing an ad over an activity. The outcome of the show and the later dismissal are
 * reported through separate callbacks.
 */
package app.ads

import androidx.core.app.ComponentActivity
import result.CommonResult

interface ActivityAdDisplay {
    fun show(
        activity: ComponentActivity,
        onResult: (CommonResult<Unit>) -> Unit,
        onDismissed: () -> Unit
    )
}
