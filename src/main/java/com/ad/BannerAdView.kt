/*
 * Reserves a banner slot with a cropped placeholder image, then shows the ad that ServiceRegistry
 * finds for the bound AdData inside an inner frame. bind starts the load. adListener reports
 * results through onResult, hides the placeholder once rendering succeeds, and on close shows it
 * again and reloads. The rendered flag, shared by the listener and onMeasure, decides whether the
 * height is forced to the banner height. A LifecycleOwner context gets pause, resume and destroy
 * forwarded to the current ad.
 */
package com.ad

import com.mileno.book.R
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ad.AdData
import app.ads.LogDelegate as AdLog
import app.ads.AdService
import app.ads.AdView
import app.core.ServiceRegistry
import core.AppContext
import app.di.ServiceLocator
import result.CommonResult

/**
 * 用于在Banner广告加载前用占位图填充位置
 */
class BannerAdView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Resolved on first use, which is the placeholder's initializer asking for its icon.
     */
    private val dependency: AdService by lazy {
        ServiceLocator.get(AdService::class)
    }

    /**
     * Null until bind finds a service, and onClose replaces it with a fresh lookup. Every call
     * goes through ?., so when no service is found nothing is shown or paused.
     */
    private var bannerAd: AdView? = null

    var adInfo: AdData? = null
    var onResult: ((CommonResult<Unit>) -> Unit)? = null

    private var marginHorizontal: Int = 0
    private var fillHeight: Boolean = false

    init {
        // Reads the horizontal margin, keeping 0 when it is unset, and whether the height is
        // always forced to the banner height.
        context.obtainStyledAttributes(attrs, R.styleable.BannerAdView).apply {
            marginHorizontal = getDimensionPixelSize(R.styleable.BannerAdView_adViewMarginHorizontal, marginHorizontal)
            fillHeight = getBoolean(R.styleable.BannerAdView_adViewFillHeight, false)
            recycle()
        }
    }

    /**
     * Added first, so it sits beneath adContainer and the debug label. It fills the view until
     * onRenderSuccess hides it.
     */
    private val placeholder: ImageView = ImageView(context).apply {
        setImageResource(dependency.getIconRes())
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(this)
    }
    private val adContainer: FrameLayout = FrameLayout(context)

    /**
     * Must follow the adContainer declaration, because initializers run top to bottom and
     * updateLayout writes its layout params. bannerAd is still null here, so the height falls back
     * to the 6.4 ratio.
     */
    init {
        updateLayout()
        addView(adContainer)
    }

    private val bannerFrame: FrameLayout = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        adContainer.addView(this)
    }

    /**
     * Set by onRenderSuccess and cleared by onClose. While it is false, onMeasure keeps the slot
     * at the banner height.
     */
    var rendered = false

    init {
        // 如果当前页面是 [LifecycleOwner] 的实现, 则自动处理 `pause`, `resume`, `destroy`
        if (context is LifecycleOwner) {
            // Acts on whatever bannerAd holds at that moment, so nothing happens before bind.
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    bannerAd?.resume()
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    bannerAd?.pause()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    bannerAd?.release()
                }
            })
        }
    }

    private val adListener = object : AdView.AdViewListener {

        override fun onShow() {
            AdLog.logger.d("BannerAdView", "onLoadSuccess")

            onResult?.invoke(CommonResult(code = 200, message = null, data = Unit))
        }

        override fun onError(code: Int?, message: String?) {
            AdLog.logger.d("BannerAdView", "onLoadFail, code: $code, msg: $message")

            // a missing code or 200 is reported as -1 so the result never reads as success
            onResult?.invoke(CommonResult(code = if (code != null && code != 200) code else -1, message = message, data = null))
        }

        override fun onClose() {
            AdLog.logger.d("BannerAdView", "onClose")

            // Clearing rendered and calling requestLayout below makes onMeasure force the banner
            // height again, so the placeholder keeps its space.
            rendered = false

            placeholder.visibility = View.VISIBLE

            bannerFrame.removeAllViews()

            // With no bound AdData, no new service is looked up and no reload is scheduled.
            val adInfo = this@BannerAdView.adInfo ?: return
            bannerAd = ServiceRegistry.findService(adInfo)
            requestLayout()

            // if ad close, it will show placeholder and reload
            postDelayed(::loadBanner, 2000L)
        }

        override fun onRenderSuccess() {
            AdLog.logger.d("BannerAdView", "onRenderSuccess")

            rendered = true
            placeholder.visibility = View.GONE
        }
    }

    /**
     * Only the first call takes effect; a later call, even with different AdData, returns at once.
     * onResult is stored before show so that the listener has it when it reports.
     */
    @MainThread
    fun bind(adInfo: AdData, onResult: ((CommonResult<Unit>) -> Unit)? = null) {
        if (this.adInfo != null) return
        this.adInfo = adInfo
        this.onResult = onResult

        bannerAd = ServiceRegistry.findService(adInfo)
        // Runs again now that bannerAd may exist, so the size can use the service's adjusted
        // height.
        updateLayout()

        bannerAd?.show(bannerFrame, bannerSize, adListener)


        // In debug builds, a small label with the service type's name is laid over the top centre
        // of the banner.
        if (AppContext.isDebugMode()) {
            val adData = adInfo
            val serviceType = adData.serviceType


            TextView(context).also {
            it.setBackgroundResource(R.drawable.banner_debug_info_bg)
            it.setTextColor(Color.WHITE)
            it.setTextSize(12f)
            it.text = serviceType.name
            it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            addView(it)
        }
        }
    }

    /** bind, in the form the banner's hosts call: with no ad data nothing loads; the callback hears the result. */
    fun loadAd(adInfo: AdData?, onLoaded: (() -> Unit)?) {
        adInfo?.let { bind(it) { onLoaded?.invoke() } }
    }

    fun updateLayout() {
        val size = bannerSize
        adContainer.layoutParams = FrameLayout.LayoutParams(size.x, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
    }

    private fun loadBanner() {
        bannerAd?.show(bannerFrame, bannerSize, adListener)
    }

    /**
     * Example: with fillHeight false and nothing rendered, a 162 px banner height gives an EXACTLY
     * 162 spec. After rendering, the parent's spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fillHeight || !rendered) {
            val heightSpec = MeasureSpec.makeMeasureSpec(bannerSize.y, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, heightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setMarginHorizontal(margin: Int) {
        this.marginHorizontal = margin
        updateLayout()
    }

    /**
     * getRealSize gives the full display size, including the areas that system bars take.
     */
    private val screenWidth: Int
        get(){
            val service = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = Point()
            service.defaultDisplay.getRealSize(display)
            return display.x
        }

    private val screenHeight: Int
        get(){
            val service = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = Point()
            service.defaultDisplay.getRealSize(display)
            return display.y
        }

    private val bannerSize: Point
        get() { // 横屏时的宽度比竖屏大, 而此参数是根据长宽比(6.4)算出来的,
        val screenWidth = minOf(screenWidth, screenHeight) - marginHorizontal * 2 // 取最小值才不出问题
        // Example: a 1080×2400 screen with a 20 px margin gives a width of 1080 − 40 = 1040. When
        // bannerAd is null or gives no adjusted height, the height is 1040 / 6.4 = 162.5,
        // truncated to 162.
        val height = bannerAd?.getAdjustedHeight(screenWidth) ?: (screenWidth / 6.4).toInt()
        return Point(screenWidth, height)
    }

    companion object {
        /** The first banner slot, the one a host loads when it names none. */
        const val DEFAULT_INDEX = 0
    }
}
