/*
 * Loads a native feed ad through GMMediationAdSdk and places it, as a banner, inside the
 * FrameLayout passed to show. show stores the activity, container and listener. It then either
 * loads at once or registers configCallback to wait for the SDK config. loadAd requests up to
 * three ads but renders only the first. Express ads are rendered by the SDK into an inflated
 * frame; self-rendered ads pick a layout by adImageMode, fill a view holder and pass through
 * bindAdViews, which registers click views and fills text, images and the action button. The
 * activity, container and callback fields are read by every later step and cleared by release.
 */
package ads.banner

import android.app.Activity
import android.graphics.Point
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.R
import app.ads.AdView
import app.ads.LogDelegate
import util.DensityUtils
import com.bumptech.glide.Glide
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.nativeAd.TTViewBinder
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.GMAdAppDownloadListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption
import java.lang.StringBuffer

/**
 * Log tag shared by every log call here, including the nested listener classes, so all their
 * output can be filtered together.
 */
private const val TAG = "BannerAd.GMFeed"

/**
 * Implements AdView for one ad unit ID. An instance keeps the first ad of its latest batch, and
 * the stored activity, container and listener persist from show until release nulls them.
 */
class GMFeedBannerAd(val unitId: String) : AdView {
    private val baseSize = Point()
    /**
     * Loader created by the latest loadAd call; release destroys it and drops the reference.
     */
    var unifiedAd: GMUnifiedNativeAd? = null
    /**
     * First ad of the latest loaded batch, which resume forwards to. It is assigned before its
     * readiness check, so it may hold an ad that was never shown.
     */
    var nativeAd: GMNativeAd? = null
    /**
     * Taken from the container's context in show. loadAd returns early while it is null, and
     * bindAdViews and the Glide loads dereference it with !!, so those steps only work between
     * show and release.
     */
    var activity: Activity? = null
    var container: FrameLayout? = null
    var callback: AdView.AdViewListener? = null
    /**
     * Built once per instance with a reference to this object. show registers it only when the SDK
     * config is not yet loaded, and release unregisters it.
     */
    val configCallback: GMSettingConfigCallback = FeedConfigCallback(this)
    /**
     * One listener instance shared by every self-rendered ad bound through bindAdViews; express
     * ads get a separate render listener instead.
     */
    var nativeAdListener: GMNativeAdListener = NativeAdListener()

    override fun show(
        container: FrameLayout, size: Point, callback: AdView.AdViewListener,
    ) {
        // Nothing past the log happens unless the container's context is an Activity. For any
        // other context the as? cast gives null, no field is stored and the listener is never
        // called.
        LogDelegate.logger.i(TAG, "start load: $unitId")

        (container.context as? Activity)?.apply {
            // Fields are stored rather than passed on, because loadAd, the load callback and
            // bindAdViews all read them later, possibly after the config arrives asynchronously.
            activity = this
            this@GMFeedBannerAd.container = container
            this@GMFeedBannerAd.callback = callback

            // With the SDK config already present the ad loads now; otherwise configCallback is
            // registered and loading waits for the config.
            if (GMMediationAdSdk.configLoadSuccess()) {
                LogDelegate.logger.i(TAG, "loadListAdWithCallback, 当前config配置存在，直接加载广告")
                loadAd()
            } else {
                LogDelegate.logger.i(TAG, "loadListAdWithCallback, 当前config配置不存在，正在请求config配置....")
                GMMediationAdSdk.registerConfigCallback(configCallback)
            }
        }
    }

    /**
     * Ignores the requested height and always returns 280 dp converted to pixels by DensityUtils.
     */
    override fun getAdjustedHeight(height: Int) = DensityUtils.dpToPx(280.0f)

    override fun release() {
        // Unregisters the config callback, destroys the loader, then nulls every stored reference.
        // Afterwards loadAd returns at once, and a load result that still arrives finds container
        // null, so no view is built.
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        unifiedAd?.destroy()
        unifiedAd = null
        nativeAd = null
        activity = null
        container = null
        callback = null
    }

    override fun resume() {
        // Only the kept ad is resumed; with no ad loaded, or after release, this does nothing.
        nativeAd?.resume()
    }

    /**
     * Requests ads for unitId with the stored activity and returns silently if it is null. Results
     * arrive in the anonymous GMNativeAdLoadCallback, which reads container and callback when the
     * result comes, not when the request is made.
     */
    fun loadAd() {
        (activity ?: return).let { currentActivity ->
            unifiedAd = GMUnifiedNativeAd(currentActivity, unitId).apply {
                // The slot asks for images as wide as the screen in dp by 340, up to three ads,
                // with sound muted, and the GDT option muted as well. The width is truncated by
                // toInt, so 392.7 becomes 392.
                loadAd(GMAdSlotNative.Builder()
                    .setImageAdSize(
                        UIUtils.getScreenWidthDp(activity).toInt(), 340
                    )
                    .setAdCount(3)
                    .setMuted(true)
                    .setGMAdSlotGDTOption(
                        GMAdSlotGDTOption.Builder().setGDTAutoPlayMuted(true).build()
                    )
                    .build(),
                    object : GMNativeAdLoadCallback {
                        // An empty batch is reported as an error. Otherwise onShow is reported
                        // first, before the ad's readiness is checked or any view is built.
                        override fun onAdLoaded(ads: MutableList<out GMNativeAd>) {
                            LogDelegate.i(TAG, "onAdLoaded")
                            // An empty list is reported with the code -1 and the message "ad is
                            // null".
                            if (ads.isEmpty()) {
                                LogDelegate.e(TAG, "on FeedAdLoaded: ad is null!")
                                callback?.onError(-1, "ad is null")
                                return
                            }

                            callback?.onShow()

                            // Only the first ad is kept; any further ads in the batch are dropped.
                            nativeAd = ads[0]
                            // container?.apply makes the container the receiver, so context,
                            // removeAllViews and addView below act on it. If release already
                            // cleared it, the whole block is skipped.
                            container?.apply {
                                nativeAd?.let { ad ->
                                    if (!ad.isReady) {
                                        // An ad that is not ready is only logged. Nothing is
                                        // added, and neither onRenderSuccess nor onError is
                                        // called, although onShow already was.
                                        LogDelegate.e(TAG, "广告已经无效，请重新请求")
                                        return@let
                                    }
                                    // Chooses how the view is made: express ads are drawn by the
                                    // SDK, the rest by this code according to adImageMode. A null
                                    // result leaves the container as it was.
                                    val adView = when {
                                        ad.isExpressAd -> {
                                            // the inflated view is kept even if a later step fails
                                            var expressView: View? = null
                                            try {
                                                // Inflated unattached (false), so the view can later
                                                // be added to the container with match-parent layout
                                                // params.
                                                val inflated = LayoutInflater.from(context)
                                                    .inflate(R.layout.gmmediation_ad_item_feed_express, this, false)
                                                expressView = inflated
                                                inflated.apply {
                                                    // The express holder exposes only the
                                                    // express_container frame. It is stored as the
                                                    // view's tag and handed to the render listener along
                                                    // with this instance.
                                                    val holder = ExpressViewHolder().apply {
                                                        container = findViewById(R.id.express_container)
                                                    }
                                                    tag = holder
                                                    // A dislike callback is set only when the ad reports
                                                    // dislike support, and it uses the stored activity.
                                                    if (ad.hasDislike()) {
                                                        ad.setDislikeCallback(this@GMFeedBannerAd.activity, FeedDislikeListener(this@GMFeedBannerAd))
                                                    }
                                                    ad.setNativeAdListener(
                                                        FeedRenderListener(holder, ad, this@GMFeedBannerAd)
                                                    )
                                                    //设置视频监听，如果有视频播放就需要设置
                                                    ad.setVideoListener(AdVideoListener())
                                                    // render runs only after the render and video
                                                    // listeners are set, so their events have somewhere
                                                    // to go. The view is then returned and added without
                                                    // waiting for a render result.
                                                    ad.render()
                                                }
                                            } catch (e: Exception) {
                                                // If inflation itself threw, expressView is still
                                                // null and nothing is added to the container.
                                                e.printStackTrace()
                                            }
                                            expressView
                                        }
                                        else -> { // 自渲染的处理方式
                                            // Each listed adImageMode value maps to one layout and
                                            // holder. Values 5 and 15 share the video layout, and
                                            // any other value logs and yields null, so nothing is
                                            // shown.
                                            when (ad.adImageMode) {
                                                3
                                                -> LayoutInflater.from(context)
                                                    .inflate(R.layout.ad_item_banner_image_small, this, false)
                                                    .apply {
                                                        // Holder fields are looked up by ID in the inflated
                                                        // view. An ID missing from the layout leaves its
                                                        // field null, which the ?. text updates tolerate but
                                                        // the !! image loads do not.
                                                        val holder = SingleImageViewHolder().apply {
                                                            titleView = findViewById(R.id.title)
                                                            descriptionView = findViewById(R.id.description)
                                                            sourceView = findViewById(R.id.source)
                                                            mainImage = findViewById(R.id.imageview)
                                                            iconImage = findViewById(R.id.image_icon)
                                                            closeView = findViewById(R.id.close_view)
                                                            actionButton = findViewById(R.id.action_button)
                                                            val logoLayout = findViewById<RelativeLayout>(R.id.sdk_logo_layout)
                                                            val shakeContainer = findViewById<FrameLayout>(R.id.shake_container)
                                                            appInfoLayout = findViewById(R.id.ll_app_info)
                                                            appNameView = findViewById(R.id.tv_app_name)
                                                            authorNameView = findViewById(R.id.tv_author_name)
                                                            packageSizeView = findViewById(R.id.tv_package_size)
                                                            permissionsUrlView = findViewById(R.id.tv_permissions_url)
                                                            permissionsView = findViewById(R.id.tv_permissions)
                                                            privacyAgreementView = findViewById(R.id.tv_privacy_agreement)
                                                            versionView = findViewById(R.id.tv_version)
                                                        }
                                                        // The binder repeats the same view IDs for the SDK,
                                                        // so it must match both the lookups above and the
                                                        // layout itself.
                                                        val builder = GMViewBinder.Builder(R.layout.ad_item_banner_image_small)
                                                            .titleId(R.id.title)
                                                            .descriptionTextId(R.id.description)
                                                            .sourceId(R.id.source)
                                                            .mainImageId(R.id.imageview)
                                                            .callToActionId(R.id.action_button)
                                                            .logoLayoutId(R.id.sdk_logo_layout)
                                                            .shakeViewContainerId(R.id.shake_container)
                                                            .iconImageId(R.id.image_icon)
                                                        // Binding runs before the main image loads. The main
                                                        // image is fetched with Glide only when imageUrl is
                                                        // non-null, and mainImage must then exist in the
                                                        // layout.
                                                        bindAdViews(this, holder, ad, builder.build())
                                                        ad.imageUrl?.let {
                                                            Glide.with(activity!!).load(it).into(holder.mainImage!!)
                                                        }
                                                    }
                                                2
                                                -> LayoutInflater.from(context)
                                                    .inflate(R.layout.ad_item_banner_image_large, this, false)
                                                    .apply {
                                                        // Same steps as the small-image branch but with the
                                                        // large layout; its binder sets no shake container.
                                                        val holder = LargeImageViewHolder().apply {
                                                            titleView = findViewById(R.id.title)
                                                            sourceView = findViewById(R.id.source)
                                                            descriptionView = findViewById(R.id.description)
                                                            mainImage = findViewById(R.id.imageview)
                                                            iconImage = findViewById(R.id.image_icon)
                                                            closeView = findViewById(R.id.close_view)
                                                            actionButton = findViewById(R.id.action_button)
                                                            appInfoLayout = findViewById(R.id.ll_app_info)
                                                            appNameView = findViewById(R.id.tv_app_name)
                                                            authorNameView = findViewById(R.id.tv_author_name)
                                                            packageSizeView = findViewById(R.id.tv_package_size)
                                                            permissionsUrlView = findViewById(R.id.tv_permissions_url)
                                                            permissionsView = findViewById(R.id.tv_permissions)
                                                            privacyAgreementView = findViewById(R.id.tv_privacy_agreement)
                                                            versionView = findViewById(R.id.tv_version)
                                                        }
                                                        val builder = GMViewBinder.Builder(R.layout.ad_item_banner_image_large)
                                                            .titleId(R.id.title)
                                                            .sourceId(R.id.source)
                                                            .descriptionTextId(R.id.description)
                                                            .mainImageId(R.id.imageview)
                                                            .logoLayoutId(R.id.sdk_logo_layout)
                                                            .callToActionId(R.id.action_button)
                                                            .iconImageId(R.id.image_icon)
                                                        bindAdViews(this, holder, ad, builder.build())
                                                        ad.imageUrl?.let { Glide.with(activity!!).load(it).into(holder.mainImage!!) }
                                                    }
                                                4
                                                -> LayoutInflater.from(context)
                                                    .inflate(R.layout.ad_item_banner_image_group, this, false)
                                                    .apply {
                                                        // This holder carries three group image views
                                                        // instead of one main image. group_image_1 also
                                                        // serves as the binder's main image ID.
                                                        val holder = GroupImageViewHolder().apply {
                                                            descriptionView = findViewById(R.id.description)
                                                            titleView = findViewById(R.id.title)
                                                            sourceView = findViewById(R.id.source)
                                                            groupImage1 = findViewById(R.id.group_image_1)
                                                            groupImage2 = findViewById(R.id.group_image_2)
                                                            groupImage3 = findViewById(R.id.group_image_3)
                                                            iconImage = findViewById(R.id.image_icon)
                                                            closeView = findViewById(R.id.close_view)
                                                            actionButton = findViewById(R.id.action_button)
                                                            val logoLayout = findViewById<RelativeLayout>(R.id.sdk_logo_layout)
                                                            appInfoLayout = findViewById(R.id.ll_app_info)
                                                            appNameView = findViewById(R.id.tv_app_name)
                                                            authorNameView = findViewById(R.id.tv_author_name)
                                                            packageSizeView = findViewById(R.id.tv_package_size)
                                                            permissionsUrlView = findViewById(R.id.tv_permissions_url)
                                                            permissionsView = findViewById(R.id.tv_permissions)
                                                            privacyAgreementView = findViewById(R.id.tv_privacy_agreement)
                                                            versionView = findViewById(R.id.tv_version)
                                                        }
                                                        // This branch builds its binder from
                                                        // TTViewBinder.Builder rather than
                                                        // GMViewBinder.Builder, and adds the three group
                                                        // image IDs.
                                                        val builder = TTViewBinder.Builder(R.layout.ad_item_banner_image_group)
                                                            .titleId(R.id.title)
                                                            .descriptionTextId(R.id.description)
                                                            .sourceId(R.id.source)
                                                            .mainImageId(R.id.group_image_1)
                                                            .logoLayoutId(R.id.sdk_logo_layout)
                                                            .callToActionId(R.id.action_button)
                                                            .iconImageId(R.id.image_icon)
                                                            .groupImage1Id(R.id.group_image_1)
                                                            .groupImage2Id(R.id.group_image_2)
                                                            .groupImage3Id(R.id.group_image_3)
                                                        bindAdViews(this, holder, ad, builder.build())
                                                        // Images load only when the list holds at least
                                                        // three entries, so a list of two loads none. Each
                                                        // of the first three is skipped if null, and any
                                                        // entries past the third are ignored.
                                                        ad.imageList?.apply {
                                                            if (size >= 3) {
                                                                val image1 = get(0)
                                                                val image2 = get(1)
                                                                val image3 = get(2)
                                                                image1?.let {
                                                                    Glide.with(activity!!).asDrawable().load(image1).into(holder.groupImage1!!)
                                                                }
                                                                image2?.let {
                                                                    Glide.with(activity!!).asDrawable().load(image2).into(holder.groupImage2!!)
                                                                }
                                                                image3?.let {
                                                                    Glide.with(activity!!).asDrawable().load(image3).into(holder.groupImage3!!)
                                                                }
                                                            }
                                                        }
                                                    }
                                                16
                                                -> LayoutInflater.from(context)
                                                    .inflate(R.layout.ad_item_banner_image_main, this, false)
                                                    .apply {
                                                        // Same steps again with the main-image layout; its
                                                        // binder sets no shake container.
                                                        val holder = MainImageViewHolder().apply {
                                                            titleView = findViewById(R.id.title)
                                                            descriptionView = findViewById(R.id.description)
                                                            sourceView = findViewById(R.id.source)
                                                            mainImage = findViewById(R.id.imageview)
                                                            iconImage = findViewById(R.id.image_icon)
                                                            closeView = findViewById(R.id.close_view)
                                                            actionButton = findViewById(R.id.action_button)
                                                            val logoLayout = findViewById<RelativeLayout>(R.id.sdk_logo_layout)
                                                            appInfoLayout = findViewById(R.id.ll_app_info)
                                                            appNameView = findViewById(R.id.tv_app_name)
                                                            authorNameView = findViewById(R.id.tv_author_name)
                                                            packageSizeView = findViewById(R.id.tv_package_size)
                                                            permissionsUrlView = findViewById(R.id.tv_permissions_url)
                                                            permissionsView = findViewById(R.id.tv_permissions)
                                                            privacyAgreementView = findViewById(R.id.tv_privacy_agreement)
                                                            versionView = findViewById(R.id.tv_version)
                                                        }
                                                        val builder = GMViewBinder.Builder(R.layout.ad_item_banner_image_main)
                                                            .titleId(R.id.title)
                                                            .descriptionTextId(R.id.description)
                                                            .mainImageId(R.id.imageview)
                                                            .iconImageId(R.id.image_icon)
                                                            .callToActionId(R.id.action_button)
                                                            .sourceId(R.id.source)
                                                            .logoLayoutId(R.id.sdk_logo_layout)
                                                        bindAdViews(this, holder, ad, builder.build())
                                                        ad.imageUrl?.let {
                                                            Glide.with(activity!!).load(it).into(holder.mainImage!!)
                                                        }
                                                    }
                                                // Both video modes build their view through
                                                // createVideoView, which returns null on failure.
                                                5
                                                -> createVideoView(this, ad)
                                                15
                                                -> createVideoView(this, ad)
                                                else -> {
                                                    LogDelegate.e(TAG, "")
                                                    null
                                                }
                                            }
                                        }
                                    }
                                    // The new view fills the container and replaces any earlier ad
                                    // view, after which onRenderSuccess is reported.
                                    adView?.let { view ->
                                        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                        removeAllViews()
                                        addView(view)
                                        callback?.onRenderSuccess()
                                    }
                                }
                            }
                        }

                        // Passes the SDK's error code and message straight through to the
                        // listener.
                        override fun onAdLoadedFail(adError: AdError) {
                            LogDelegate.e(TAG, "load feed ad error: ${adError.code}, ${adError.message}")
                            callback?.onError(adError.code, adError.message)
                        }
                    })
            }
        }
    }

    /**
     * Builds the view for video ads. It inflates the video layout unattached and fills a
     * VideoViewHolder whose image_container frame becomes the SDK media view. It then sets the
     * video and download listeners and binds. Any exception is logged and null is returned, so the
     * caller adds nothing.
     */
    fun createVideoView(parent: ViewGroup, ad: GMNativeAd): View? {
        return try {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.ad_item_banner_video, parent, false)
                .apply {
                    val holder = VideoViewHolder().apply {
                        descriptionView = findViewById(R.id.description)
                        titleView = findViewById(R.id.title)
                        sourceView = findViewById(R.id.source)
                        mediaContainer = findViewById(R.id.image_container)
                        iconImage = findViewById(R.id.image_icon)
                        closeView = findViewById(R.id.close_view)
                        actionButton = findViewById(R.id.action_button)
                        val logoLayout = findViewById<RelativeLayout>(R.id.sdk_logo_layout)
                        appInfoLayout = findViewById(R.id.ll_app_info)
                        appNameView = findViewById(R.id.tv_app_name)
                        authorNameView = findViewById(R.id.tv_author_name)
                        packageSizeView = findViewById(R.id.tv_package_size)
                        permissionsUrlView = findViewById(R.id.tv_permissions_url)
                        permissionsView = findViewById(R.id.tv_permissions)
                        privacyAgreementView = findViewById(R.id.tv_privacy_agreement)
                        versionView = findViewById(R.id.tv_version)
                    }
                    val builder = GMViewBinder.Builder(R.layout.ad_item_banner_video)
                        .titleId(R.id.title)
                        .sourceId(R.id.source)
                        .descriptionTextId(R.id.description)
                        .mediaViewIdId(R.id.image_container)
                        .callToActionId(R.id.action_button)
                        .logoLayoutId(R.id.sdk_logo_layout)
                        .iconImageId(R.id.image_icon)
                    // Both listeners are set before bindAdViews, which then sets the shared native
                    // listener. A new video listener and download listener are made for each view.
                    ad.setVideoListener(AdVideoListener())
                    ad.setAppDownloadListener(AppDownloadListener())
                    bindAdViews(this, holder, ad, builder.build())
                }
        } catch (e: Exception) {
            LogDelegate.logger.e(TAG, "getVideoView error", e)
            null
        }
    }

    /**
     * Binding shared by every self-rendered layout, in this order: close view, app info,
     * listeners, click registration, texts, icon and action button. activity must be non-null,
     * because registerView and the icon load use activity!! and throw NullPointerException
     * otherwise.
     */
    fun bindAdViews(
        convertView: View, holder: AdViewHolder, ad: GMNativeAd, binder: GMViewBinder
    ) {
        // The close view is hidden with INVISIBLE, not GONE, so it still takes up its space in the
        // layout.
        holder.closeView?.apply {
            visibility = View.INVISIBLE
        }

        // The app info section shows only when the ad has app info; otherwise the elvis branch
        // hides it. String templates render a null field as the text "null", and the package size
        // appears as its plain string form with no unit.
        ad.nativeAdAppInfo?.apply {
            holder.appInfoLayout?.visibility = View.VISIBLE
            holder.appNameView?.text = "$appName"
            holder.authorNameView?.text = "$authorName"
            holder.packageSizeView?.text = "$packageSizeBytes"
            holder.permissionsUrlView?.text = "$permissionsUrl"
            holder.privacyAgreementView?.text = "$privacyAgreement"
            holder.versionView?.text = "$versionName"
            holder.permissionsView?.apply {
                // Each permission key is followed directly by its value and a newline, with no
                // separator. For example, a map of "a" to "1" gives "a1\n", and a null map gives
                // empty text.
                text = "${permissionsMap?.let { map ->
                    StringBuffer().apply {
                        map.keys.forEach { key ->
                            append(key).append(map[key]).append("\n")
                        }
                    }.toString()
                } ?: ""}"
            }
        } ?: apply { holder.appInfoLayout?.visibility = View.GONE }

        // Sets the shared listener on the ad, replacing any set earlier, and installs a shake
        // listener whose body is empty.
        ad.setNativeAdListener(nativeAdListener)
        ad.setGMShakeViewListener { }

        // Views registered as ordinary clicks: the root view, the common text and icon views, and
        // the media views of the concrete holder type. Entries are nullable, so a view missing
        // from the layout is added as null.
        val clickViews = ArrayList<View?>().also {
            it.add(convertView)
            it.add(holder.sourceView)
            it.add(holder.titleView)
            it.add(holder.descriptionView)
            it.add(holder.iconImage)
            when (holder) {
                is SingleImageViewHolder -> it.add(holder.mainImage)
                is LargeImageViewHolder -> it.add(holder.mainImage)
                is MainImageViewHolder -> it.add(holder.mainImage)
                is VideoViewHolder -> it.add(holder.mediaContainer)
                is GroupImageViewHolder -> {
                    it.add(holder.groupImage1)
                    it.add(holder.groupImage2)
                    it.add(holder.groupImage3)
                }
            }
        }
        // Only the action button is registered as a creative click view.
        val creativeClickViews = ArrayList<View?>().also {
            it.add(holder.actionButton)
        }

        // The root is cast to ViewGroup, so every layout bound here must have a ViewGroup root, or
        // the cast throws ClassCastException.
        ad.registerView(
            activity!!, convertView as ViewGroup,
            clickViews, creativeClickViews, binder
        )

        holder.titleView?.text = ad.title
        holder.descriptionView?.text = ad.description
        // A null or empty source is shown as an empty string rather than as null.
        holder.sourceView?.text = if (TextUtils.isEmpty(ad.source)) "" else ad.source
        // The icon loads only when iconUrl is non-null, and iconImage must then exist in the
        // layout.
        ad.iconUrl?.let {
            Glide.with(activity!!).load(it).into(holder.iconImage!!)
        }

        val actionButton = holder.actionButton
        // interactionType decides the action button. For 2, 3 and 4 it shows the ad's action text,
        // or empty text if there is none. For 5 it shows the button with no text. Any other value
        // hides the button and logs.
        when (ad.interactionType) {
            2, 3 -> {
                actionButton?.visibility = View.VISIBLE
                actionButton?.text = if (TextUtils.isEmpty(ad.actionText)) "" else ad.actionText
            }
            4 -> {
                actionButton?.visibility = View.VISIBLE
                actionButton?.text = if (TextUtils.isEmpty(ad.actionText)) "" else ad.actionText
            }
            5 -> {
                actionButton?.visibility = View.VISIBLE
                actionButton?.text = ""
            }
            else -> {
                actionButton?.visibility = View.GONE
                LogDelegate.logger.e(TAG, "")
            }
        }
    }

    /**
     * Pausing is a no-op here; only resume is forwarded to the ad.
     */
    override fun pause() {}

    /**
     * Base holder for self-rendered layouts. Fields are nullable because they come from
     * findViewById. bindAdViews reaches most of them through ?., and only the image views fed to
     * Glide are dereferenced with !!.
     */
    open class AdViewHolder {
        var iconImage: ImageView? = null
        var closeView: ImageView? = null
        var actionButton: Button? = null
        var titleView: TextView? = null
        var descriptionView: TextView? = null
        var sourceView: TextView? = null
        var appInfoLayout: LinearLayout? = null
        var appNameView: TextView? = null
        var authorNameView: TextView? = null
        var packageSizeView: TextView? = null
        var permissionsUrlView: TextView? = null
        var privacyAgreementView: TextView? = null
        var versionView: TextView? = null
        var permissionsView: TextView? = null
    }

    /**
     * Each subclass adds the media view its layout carries; bindAdViews checks the concrete type
     * to decide which of these views become clickable.
     */
    class SingleImageViewHolder : AdViewHolder() {
        var mainImage: ImageView? = null
    }

    class LargeImageViewHolder : AdViewHolder() {
        var mainImage: ImageView? = null
    }

    /**
     * Three images filled from ad.imageList, all registered as click views.
     */
    class GroupImageViewHolder : AdViewHolder() {
        var groupImage1: ImageView? = null
        var groupImage2: ImageView? = null
        var groupImage3: ImageView? = null
    }

    class MainImageViewHolder : AdViewHolder() {
        var mainImage: ImageView? = null
    }

    /**
     * Frame the binder uses as the SDK media view; it is the only media view registered for
     * clicks.
     */
    class VideoViewHolder : AdViewHolder() {
        var mediaContainer: FrameLayout? = null
    }

    /**
     * Not an AdViewHolder, so it never passes through bindAdViews; it lives only in the express
     * view's tag.
     */
    class ExpressViewHolder {
        var container: FrameLayout? = null
    }

    /**
     * Shared by all self-rendered ads through nativeAdListener; it only logs show and click
     * events.
     */
    private class NativeAdListener : GMNativeAdListener {
        override fun onAdShow() {
            LogDelegate.d(TAG, "")
        }

        override fun onAdClick() {
            LogDelegate.d(TAG, "")
        }
    }

    /**
     * 视频监听器
     */
    private class AdVideoListener : GMVideoListener {
        /**
         * Every video callback only logs at debug level, including errors, and progress updates
         * are ignored.
         */
        override fun onVideoStart() {
            LogDelegate.d(TAG, "onVideoStart")
        }

        override fun onVideoPause() {
            LogDelegate.d(TAG, "onVideoPause")
        }

        override fun onVideoResume() {
            LogDelegate.d(TAG, "onVideoResume")
        }

        override fun onVideoCompleted() {
            LogDelegate.d(TAG, "onVideoCompleted")
        }

        override fun onVideoError(adError: AdError) {
            LogDelegate.d(TAG, "onVideoError")
        }

        override fun onProgressUpdate(
            current: Long, duration: Long,
        ) {
        }
    }

    /**
     * app下载监听器
     */
    private class AppDownloadListener : GMAdAppDownloadListener {
        /**
         * Download events are only logged: progress is ignored, and only a failed download is
         * logged at error level.
         */
        override fun onIdle() {
            LogDelegate.d(TAG, "onIdle")
        }

        override fun onDownloadStarted() {
            LogDelegate.d(TAG, "onDownloadStarted")
        }

        override fun onDownloadProgress(
            totalBytes: Long, currentBytes: Long, percent: Int, status: Int,
        ) {
        }

        override fun onDownloadPaused(
            totalBytes: Long, currentBytes: Long, fileName: String, appName: String,
        ) {
            LogDelegate.d(TAG, "onDownloadPaused")
        }

        override fun onDownloadFinished(
            totalBytes: Long, fileName: String, appName: String,
        ) {
            LogDelegate.d(TAG, "onDownloadFinished")
        }

        override fun onInstalled(fileName: String, appName: String) {
            LogDelegate.d(TAG, "onInstalled")
        }

        override fun onDownloadFailed(
            totalBytes: Long, currentBytes: Long, fileName: String, appName: String,
        ) {
            LogDelegate.e(TAG, "onDownloadFailed")
        }
    }
}
