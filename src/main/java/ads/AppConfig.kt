package ads

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ad.AdData
import app.ad.AdHideRewardCallback
import app.ad.AdManager
import app.ad.model.AdConfigData
import com.ad.BannerAdView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The ad configuration in the forms the pages ask it: whether ads are on, each place's ad and settings, the banners
 * and rewarded ads of the places. It answers from the ad manager (app.ad.AdManager), which keeps what the server sent.
 */
object AppConfig {

    /** Whether ads are on at all: an ad configuration with a place switched on has arrived. */
    val enabled = AtomicBoolean(false)

    /** Posted by home's ad loop each time the ads are due for a refresh. */
    val refreshTick = MutableLiveData<Int>()

    /** Posted with whether ads are on each time an ad configuration arrives. */
    val configLiveData = MutableLiveData<Boolean>()

    /** The ad manager the task page asks for a rewarded ad. */
    val adManager = AdManager

    fun isAdEnabled(position: String): Boolean = AdManager.shouldShowAd(position)

    fun getAd(position: String): AdData? = AdManager.getAdData(position)

    /** Asks the server for the ad configuration again. */
    suspend fun update(application: Application) = AdManager.updateAdConfig(application)

    /** A line of text shown as an ad in the reader's bottom bar. */
    class TextAdData(val content: String)

    /** No request of the tree fetches the reader's text ads (app.ad.model.TextAdListData), so there are none. */
    val textAds: List<TextAdData> = emptyList()

    fun isTextAdEnabled(): Boolean = isAdEnabled("reader_bottom")

    /** Loads the place's banner into the view; a place without an ad leaves the view's placeholder. */
    fun showBannerAd(view: BannerAdView, position: String) = view.loadAd(getAd(position), null)

    /** The ad services here ask for no permissions before a page shows ads. */
    fun attach(context: Context) {}

    fun hasAdConfig(position: String): Boolean = AdManager.getConfig(position) != null

    /** The place's settings (extend: the chapters between two reader ads). */
    fun getAdConfig(position: String): AdConfigData? = AdManager.getConfig(position)

    fun isAdOpen(): Boolean = !AdManager.isAdHidden()

    /** Loads the place's banner; [onLoaded] hears when its load ends. */
    fun bindAd(view: BannerAdView, position: String, onLoaded: () -> Unit) = view.loadAd(getAd(position), onLoaded)

    /** Loads the place's banner into a list row, whose list [onChanged] redraws when the load ends. */
    fun bindBanner(view: BannerAdView, position: String, onChanged: () -> Unit) = bindAd(view, position, onChanged)

    /** The reader menu's rewarded ad ("watch an ad, hide ads"). */
    fun requestAd(activity: Activity, type: Int, callback: AppConfigCallback) =
        AdManager.showRewardAd(activity, type, callback)

    /** The mine page's rewarded ad ("watch an ad, hide ads"). */
    fun requestPermission(activity: Activity, type: Int, callback: permission.PermissionCallback) =
        AdManager.showRewardAd(activity, type, callback)
}

/** The reward of the reader menu's rewarded ad: its reader hides the ads. */
class AppConfigCallback(activity: Activity) : (AdData) -> Unit by AdHideRewardCallback(activity)
