/*
 * Plain stand-in for the server check of a rewarded ad (app.base.ApiProvider), which the app's ad service
 * (ads.AdDependencyImpl) asks before it grants a reward: ad services are not rebuilt here (see app.ad.AdManager),
 * so no rewarded ad plays and no reward is verified.
 */
package app.base

import app.ad.model.AdVerifyResult
import network.NetResult

class ApiProvider private constructor() {

    suspend fun verifyReward(userId: String, extra: String): NetResult<AdVerifyResult> =
        NetResult(200, null, AdVerifyResult(is_verify = false))

    companion object {
        val instance = ApiProvider()
    }
}
