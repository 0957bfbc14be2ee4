package ads

import app.cache3.AppScope
import app.ad.ServiceType
import app.measurement.g2_2
import nn.l0_2
import result.CommonResult
import tracking.TrackEventBlock

class AdEventTracker {

    fun trackAdEvent(
        place: String,
        serviceType: ServiceType,
        unitId: String,
        result: CommonResult<Unit>
    ) {
        // Place "home" and unit "123" give the event name "ad_home_123".
        val event = "ad_${place}_$unitId"
        // A null result message is sent as an empty string, so every value is non-null.
        val data = mapOf(
            "ad_service_type" to serviceType.name,
            "ad_code" to result.code.toString(),
            "ad_msg" to (result.message ?: "")
        )
        // Launches the tracking block in the app-wide scope, start mode left at its default
        g2_2.n(
            AppScope,
            l0_2.b_3,
            0,
            TrackEventBlock(event, data, null),
            2,
            null
        )
    }
}
