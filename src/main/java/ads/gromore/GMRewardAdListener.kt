/*
 * Relays rewarded-video events from the GroMore mediation SDK to its GMRewardVideoAd and decides
 * whether a reward result is delivered. Reward verification reads the customData map. Client-side
 * verification reports success at once. A GroMore server-side check either reports success or,
 * when it fails, hands off to a business-server check through adConfig or dispatches the GroMore
 * error code. Results go to the ad's failCallback, show failures go to its loadCallback, and
 * closing or failing to show destroys the ad.
 */
package ads.gromore

import androidx.lifecycle.lifecycleScope
import app.ads.LogDelegate
import app.reward2.CallbackUtils
import com.ad.gromore.GMRewardVideoAd
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import kotlinx.coroutines.launch
import result.CommonResult

//激励视频的互动类型回调监听
class GMRewardAdListener(private val rewardVideoAd: GMRewardVideoAd) :
    GMRewardedAdListener {
    override fun onRewardClick() {
        LogDelegate.d("RewardAd.GM", "onRewardClick")
    }

    override fun onRewardVerify(rewardItem: RewardItem) {
        //注意：isGroMoreServerSideVerify字段判断是否走了gromore服务器端校验
        LogDelegate.i("RewardAd.GM", "onRewardVerify, customData: ${rewardItem.customData}")
        val customData = rewardItem.customData
        // With no customData, no result of any kind is delivered for this reward.
        if (customData == null) {
            return
        }
        // A missing flag reads as null, so it falls to the client-side branch below.
        if (customData["isGroMoreServerSideVerify"] as Boolean? == true) {
            //gromore配置了服务端校验后，可以用此方式判断服务端是否校验成功
            val isVerify = rewardItem.rewardVerify()
            LogDelegate.i("RewardAd.GM", "Gromore服务端校验, isVerify: $isVerify")
            if (isVerify) {
                rewardVideoAd.failCallback?.invoke(CommonResult(200, null, Unit))
            } else {
                //gromore提供给开发者的透传扩展reason错误码，开发者不传时为空
                val reason =
                    customData["reason"] as Int?
                if (reason != null) {
                    LogDelegate.d(
                        "RewardAd.GM",
                        "rewardItem，开发者服务器回传的reason，开发者不传时为空"
                    )
                }
                //gromore服务端验证异常时的错误码和错误信息，未发生异常时为0或者20000
                val errorCode = customData["errorCode"] as Int?
                val errMsg = customData["errorMsg"]
                if (errorCode != null) {
                    LogDelegate.d(
                        "RewardAd.GM",
                        "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或者20000：errorCode:$errorCode, errMsg: $errMsg"
                    )
                }
                //gromore提供给开发者的透传扩展extra信息
                val extra =
                    customData["gromoreExtra"]
                LogDelegate.d(
                    "RewardAd.GM",
                    "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:$extra"
                )
                //每次广告播放对应的唯一transId
                val transId = customData["transId"]
                LogDelegate.d(
                    "RewardAd.GM",
                    "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: $transId"
                )
                //由业务服务端再次校验，否则按失败回调
                if (rewardVideoAd.adConfig.isEnabled()) {
                    (rewardVideoAd.activity?.lifecycleScope)?.launch {
                        // This runs in the activity's lifecycleScope, so a null activity means
                        // nothing is launched and no result is delivered. The loadAd result is
                        // passed to failCallback unchanged.
                        val result = rewardVideoAd.adConfig.loadAd(rewardVideoAd.extraParams_)
                        LogDelegate.i("RewardAd.GM", "业务服务端校验结果: $result")
                        rewardVideoAd.failCallback?.invoke(result)
                    }
                } else {
                    rewardVideoAd.failCallback?.let {
                        // A missing errorCode becomes -1, and 200 is remapped to -1 so a failure
                        // never carries the success code: errorCode 200 dispatches -1, and 40001
                        // dispatches 40001. A null errMsg becomes the text "null" through the
                        // template.
                        val code = errorCode ?: -1
                        CallbackUtils.dispatch(if (code == 200) -1 else code, "$errMsg", null, it)
                    }
                }
            }
        } else {
            //如果走的客户端校验，那此时可以发放奖励。
            rewardVideoAd.failCallback?.invoke(CommonResult(200, null, Unit))
        }
    }

    override fun onRewardedAdClosed() {
        LogDelegate.d("RewardAd.GM", "onRewardedAdClosed")
        // Closing delivers no result; it only destroys the ad.
        rewardVideoAd.destroyAd()
    }

    override fun onRewardedAdShow() {
        LogDelegate.d("RewardAd.GM", "onRewardedAdShow")
    }

    override fun onRewardedAdShowFail(adError: AdError) {
        LogDelegate.e(
            "RewardAd.GM",
            "onRewardedAdShowFail, errCode: ${adError.code}, errMsg: ${adError.message}"
        )
        // Show failures go to loadCallback, not failCallback, with the message prefixed "[GM]" and
        // the same remap of 200 to -1, before the ad is destroyed.
        rewardVideoAd.loadCallback?.let {
            CallbackUtils.dispatch(
                if (adError.code == 200) -1 else adError.code,
                "[GM]${adError.message}", null, it
            )
        }
        rewardVideoAd.destroyAd()
    }

    override fun onSkippedVideo() {
        LogDelegate.d("RewardAd.GM", "onSkippedVideo")
    }

    override fun onVideoComplete() {
        LogDelegate.d("RewardAd.GM", "onVideoComplete")
    }

    override fun onVideoError() {
        LogDelegate.e("RewardAd.GM", "onVideoError")
    }

}
