/*
 * Turns a dislike choice on a feed ad into a close notification to that ad's callback. Cancel only
 * logs, and refuse and show do nothing.
 */
package ads.banner

import app.ads.LogDelegate
import com.bytedance.msdk.api.v2.GMDislikeCallback

class FeedDislikeListener(val feedAd: GMFeedBannerAd) : GMDislikeCallback {
    override fun onSelected(position: Int, value: String?) {
        LogDelegate.d("BannerAd.GMFeed", "dislike 点击 $value")

        feedAd.callback?.onClose()
    }

    override fun onCancel() {
        LogDelegate.d("BannerAd.GMFeed", "dislike 点击了取消")
    }

    override fun onRefuse() {
    }

    override fun onShow() {
    }
}
