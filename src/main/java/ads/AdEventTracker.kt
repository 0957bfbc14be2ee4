/*
 * Builds an analytics event from an ad result and hands it to the app-wide scope on the Default
 * dispatcher.
 */
package ads

import app.cache3.AppScope
import app.ad.ServiceType
import result.CommonResult
import tracking.TrackEventBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdEventTracker {

    fun trackAdEvent(
        place: String,
        serviceType: ServiceType,
        unitId: String,
        result: CommonResult<Unit>
    ) {
        // Joins place and unit id, so place "splash" with unit "u1" gives "ad_splash_u1".
        val event = "ad_${place}_$unitId"
        // Every value is sent as a string, and a null result message becomes empty.
        val data = mapOf(
            "ad_service_type" to serviceType.name,
            "ad_code" to result.code.toString(),
            "ad_msg" to (result.message ?: "")
        )
        // Launches the tracking block in the app-wide scope, start mode left at its default
        AppScope.launch(Dispatchers.Default, block = TrackEventBlock(event, data, null))
    }
}
