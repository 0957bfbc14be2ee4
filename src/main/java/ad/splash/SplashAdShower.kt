/*
 * Shows a splash ad in an activity, ending through callback or cancel.
 */
package ad.splash

import androidx.core.app.ComponentActivity
import result.CommonResult

interface SplashAdShower {

    fun show(
        activity: ComponentActivity,
        callback: (CommonResult<Unit>) -> Unit,
        cancel: () -> Unit,
    )
}
