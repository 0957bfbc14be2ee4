/*
 * Shows an image banner for one URL. It inflates an image layout at the requested size, puts it in
 * the container and starts loading the image into it. A second Glide load of the same URL as a
 * bitmap decides the outcome. On success it sets that bitmap, makes the banner clickable and
 * signals onShow and onRenderSuccess. On failure it reports onError with the load's code and
 * message.
 */
package app.ads2

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ads.AdView
import app.ads.LogDelegate
import core.AppContext
import app.databinding.ImageAdBinding
import app.image.BitmapTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class CustomBannerAd(
    private val imgUrl: String,
    private val jumpUrl: String
) : AdView {

    override fun show(container: FrameLayout, size: Point, callback: AdView.BasicCallbacks) {
        LogDelegate.i("BannerAd.Custom", "start load")
        val binding = ImageAdBinding.inflate(LayoutInflater.from(container.context))
        binding.root.layoutParams = ViewGroup.LayoutParams(size.x, size.y)
        val img: ImageView? = binding.img
        // Show the placeholder right away, only while the hosting activity is alive
        if (img != null && com.blankj.utilcode.util.ActivityUtils.isActivityAlive(img.context)) {
            // One resource id serves as the first image and as Glide's placeholder and error
            // image, so the slot shows it until a load finishes.
            val placeholder = AppContext.config.resIdProvider().resId()
            img.setImageResource(placeholder)
            Glide.with(img)
                .load(imgUrl)
                .apply(RequestOptions().placeholder(placeholder).error(placeholder))
                .into(img)
        }
        container.removeAllViews()
        container.addView(binding.root)

        // Fetch the bitmap separately to report the load result to the callback
        Glide.with(AppContext.context)
            .asBitmap()
            .load(imgUrl)
            .into(BitmapTarget { info ->
                if (info.hasData()) {
                    LogDelegate.i("BannerAd.Custom", "load success")
                    // onShow fires before the bitmap and click listener are applied, and
                    // onRenderSuccess fires only after both.
                    callback.onShow()
                    binding.img.setImageBitmap(info.data!!)
                    // A click anywhere on the root, not just the image, passes jumpUrl to
                    // processAdEvent.
                    binding.root.setOnClickListener {
                        processAdEvent(false, jumpUrl)
                    }
                    callback.onRenderSuccess()
                } else {
                    LogDelegate.e("BannerAd.Custom", "load fail, code: ${info.code}, msg: ${info.message}")
                    callback.onError(info.code, info.message)
                }
            })
    }

    /**
     * Truncated 6.4:1 ratio, so width 1080 gives 168.75, which becomes 168.
     */
    override fun getHeight(width: Int) = (width / 6.4f).toInt()
    override fun pause() {}
    override fun resume() {}
    override fun release() {}
}
