package app.ad.model

/**
 * Absent fields default to not verified with reason 0.
 */
data class AdVerifyResult(
    @ia.b("is_verify") val is_verify: Boolean = false,
    @ia.b("reason") val reason: Int = 0,
)
