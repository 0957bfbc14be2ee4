/*
 * Plain stand-in for home's splash-ad result callback: ad services are not rebuilt here, so it only logs the outcome.
 */
package app.drarator.ui

import android.util.Log
import app.ad.AdData
import result.CommonResult

class AdSession(private val adData: AdData) : (CommonResult<Unit>) -> Unit {
    override fun invoke(result: CommonResult<Unit>) {
        Log.i("AdSession", "splash ${adData.serviceType.name}: $result")
    }
}
