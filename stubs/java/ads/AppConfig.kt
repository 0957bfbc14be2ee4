/*
 * Plain stand-in for the app's ad configuration (ads.AppConfig): ad services are not rebuilt here, so ads are off,
 * no position has an ad, and home's ad loop only ticks.
 */
package ads

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ad.AdData
import com.ad.BannerAdView
import java.util.concurrent.atomic.AtomicBoolean

object AppConfig {

    /** Whether ads are on at all. */
    val enabled = AtomicBoolean(false)

    /** Posted by home's ad loop each time the ads are due for a refresh. */
    val refreshTick = MutableLiveData<Int>()

    /** Posted with whether ads are on once the ad configuration arrives; ads are off, so never. */
    val configLiveData = MutableLiveData<Boolean>()

    /** The ad manager the task page asks for a rewarded ad. */
    val adManager = app.ad.AdManager

    fun isAdEnabled(position: String): Boolean = false

    fun getAd(position: String): AdData? = null

    /** Ads are off, so there is no ad configuration to fetch. */
    fun update(application: Application) {}

    /** A line of text shown as an ad in the reader's bottom bar. */
    class TextAdData(val content: String)

    /** Ads are off, so the reader's bottom bar has no text ads. */
    val textAds: List<TextAdData> = emptyList()

    fun isTextAdEnabled(): Boolean = false

    /** Ads are off, so no banner loads into the view. */
    fun showBannerAd(view: BannerAdView, position: String) {}

    /** Ads are off, so a page has no ad views to attach. */
    fun attach(context: Context) {}

    /** An ad position's settings (extend: the chapters between two reader ads). */
    class AdPositionConfig(val extend: String?)

    /** Ads are off, so no position has settings, none is open and no banner gets a click action. */
    fun hasAdConfig(position: String): Boolean = false

    fun getAdConfig(position: String): AdPositionConfig? = null

    fun isAdOpen(): Boolean = false

    fun bindAd(view: BannerAdView, position: String, onClick: () -> Unit) {}

    /** Ads are off, so no banner loads into a list row and the row is never told of a change. */
    fun bindBanner(view: BannerAdView, position: String, onChanged: () -> Unit) {}

    /** Ads are off, so the reader menu's ad request loads nothing and its callback hears of no ad. */
    fun requestAd(activity: Activity, type: Int, callback: AppConfigCallback) {}

    /** Ads are off, so the mine page's request for the ads' permissions asks nothing and its callback hears nothing. */
    fun requestPermission(activity: Activity, type: Int, callback: permission.PermissionCallback) {}
}

/** Where the reader menu's ad request reports back (its reader); ads are off, so nothing arrives. */
class AppConfigCallback(val activity: Activity)
