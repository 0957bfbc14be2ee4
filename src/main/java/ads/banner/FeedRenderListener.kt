/*
 * Places a rendered native express ad into the holder's container once the SDK reports that
 * rendering succeeded, and sizes it from the reported dimensions. Click, show and render failure
 * are only logged.
 */
package ads.banner

import android.view.View
import android.widget.FrameLayout
import app.ads.LogDelegate
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener

class FeedRenderListener(
    val holder: GMFeedBannerAd.ExpressViewHolder,
    val nativeAd: GMNativeAd,
    val feedAdController: GMFeedBannerAd
) : GMNativeExpressAdListener {
    override fun onAdClick() {
        LogDelegate.d("BannerAd.GMFeed", "onAdClick")
    }

    override fun onAdShow() {
        LogDelegate.d("BannerAd.GMFeed", "onAdShow")
    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
        LogDelegate.e("BannerAd.GMFeed", "onRenderFail, code=$code, msg=${msg}")
    }

    override fun onRenderSuccess(width: Float, height: Float) {
        LogDelegate.d("BannerAd.GMFeed", "onRenderSuccess")

        if (holder.container != null) {
            // 添加渲染后的View到广告容器
            val expressView = nativeAd.expressView

            var finalWidth: Int = FrameLayout.LayoutParams.WRAP_CONTENT
            var finalHeight: Int = FrameLayout.LayoutParams.WRAP_CONTENT


            // The reported size is compared with the layout constants as floats. Only match-parent
            // width with wrap-content height keeps full width and wrap height.
            if (width == FrameLayout.LayoutParams.MATCH_PARENT.toFloat() &&
                height == FrameLayout.LayoutParams.WRAP_CONTENT.toFloat()) {
                finalWidth = FrameLayout.LayoutParams.MATCH_PARENT
            } else {
                // Otherwise the view spans the screen width and keeps the reported aspect ratio:
                // 300 x 150 on a 1080-wide screen becomes 1080 x 540.
                finalWidth = UIUtils.getScreenWidth(feedAdController.activity)
                finalHeight = (finalWidth * height / width).toInt()
            }


            if (expressView != null) {
                // 防止重复添加时存在View已经存在ViewGroup中的问题
                UIUtils.removeFromParent(expressView)
                val layoutParams = FrameLayout.LayoutParams(
                    finalWidth, finalHeight
                )
                // Any earlier ad view in the container is removed, so the new one replaces it.
                holder.container?.removeAllViews()
                holder.container?.addView(expressView, layoutParams)
            }
        }
    }
}
