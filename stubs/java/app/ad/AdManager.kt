/*
 * Plain stand-in for the app's ad manager (app.ad.AdManager; the tree also calls it ads.AdManager, app.ads.AdManager,
 * app.ads2.AdManager, ads.AdPresenter and PopupAdManager): ad services are not rebuilt here. It lets the start-up
 * tasks and the home screens run with no ads: configs are taken and dropped, no SDK starts, no ad shows.
 */
package app.ad

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import app.ad.model.AdConfigData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object AdManager : CoroutineScope by MainScope() {

    /** The pages that may show a popup ad. */
    enum class AdSlot { HOME, BOOK_CITY, BOOK_FIND, MINE }

    /** Posted when the ad state changes (the user's state, new configs). */
    val stateLiveData = MutableLiveData<Int>()

    fun initialize(application: Application) {}

    fun initSdks(application: Application, configs: List<Any?>) {}

    fun applyConfigs(application: Application, configs: List<Any?>) {}

    fun refreshConfig(application: Application) {}

    fun refreshConfigs(application: Application) {}

    fun updateAdConfig(application: Application) {}

    fun setHostLifecycle(lifecycle: Lifecycle) {}

    fun show(activity: Activity, slot: AdSlot) {}

    /** No rewarded ad shows, so onReward never runs. */
    fun showRewardAd(activity: Activity, type: Int, onReward: (AdData) -> Unit) {}

    /** The form the reader menu and the mine page call: no rewarded ad shows either. */
    fun showRewardAd(activity: Activity, onReward: (AdData) -> Unit) {}

    /** No ad is shown, so no ad address is valid. */
    fun shouldShowAd(url: String?): Boolean = false

    /** The manager itself, as the Java screens read it. */
    @JvmField
    val instance: AdManager = this

    /** No ad is configured for any place here. */
    fun getAdData(place: String?): AdData? = null

    /** Ads are always hidden here. */
    fun isAdHidden(): Boolean = true

    /** No place has an ad config here. */
    fun getConfig(place: String?): AdConfigData? = null
}
