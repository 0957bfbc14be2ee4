package app.ad

import android.app.Activity
import android.app.Application
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import ads.AdAction
import ads.AdDialogBinder
import ads.AppConfig
import ads.DialogAdAction
import ads.insert.InsertLoaderFactory
import app.ad.model.AdConfigData
import app.ad.model.PopupData
import app.ad.model.PopupWrapper
import app.ads.LogDelegate
import app.binding.DialogAdBinding
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.core.ServiceRegistry
import app.dialog.ViewBindingDialogFragment
import app.http.cache.tryAwait
import app.usercenter.UserCenter
import await.AwaitImpl
import com.mileno.book.http.SimpleListParser
import com.mileno.book.http.asSimpleClass
import com.mileno.book.manager.ad.PopupAdHostLifecycleObserver
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get

/**
 * The app's ad manager (the pages also call it PopupAdManager): it keeps the ad configuration that the server sends
 * (each ad place's ads, and the ad services' app ids) and the pages' popups, starts the registered ad services
 * (app.core.ServiceRegistry) with their ids, and hands each ad place its ad: the config's ad for a splash, banner or
 * feed row, a rewarded video, or a page's popup (an image, or an interstitial of the ad service it names).
 */
object AdManager : CoroutineScope by MainScope() {

    /** The pages that may show a popup ad; a popup's place names one of them. */
    enum class AdSlot { HOME, BOOK_CITY, BOOK_FIND, MINE }

    private const val KEY_AD_CONFIG = "KEY_AD_CONFIG"

    /** Posted when the ad state changes (the user's state, new configs). */
    val stateLiveData = MutableLiveData<Int>()

    /** The manager itself, as the Java screens read it. */
    @JvmField
    val instance: AdManager = this

    /** The ad configuration by place code. */
    @Volatile
    private var configs: Map<String, AdConfigData> = emptyMap()

    @Volatile
    private var popups: List<PopupData> = emptyList()

    /** The ids of the popups finished while home is open; home's end clears it. */
    val cache: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** At start: the configuration the server sent last, then a fresh one. */
    suspend fun initialize(application: Application) {
        CacheStores.adConfig.getList(KEY_AD_CONFIG, AdConfigData::class.java)?.let { applyConfigs(application, it) }
        updateAdConfig(application)
    }

    /** Asks the server for the ad configuration and the popups, keeps them and starts the ad services. */
    suspend fun updateAdConfig(application: Application) {
        if (CacheUrl.baseUrl.isEmpty()) CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        val request = RxHttpManager.get(CacheUrl.baseUrl + "v1/ad/config")
        val list = AwaitImpl(request, object : SimpleListParser<AdConfigData>() {}, RxHttpManager.getClient())
            .tryAwait { LogDelegate.e("AdManager", "ad config error: $it") } ?: return
        CacheStores.adConfig.putList(KEY_AD_CONFIG, list)
        applyConfigs(application, list)
        RxHttpManager.get(CacheUrl.baseUrl + "v1/ad/popup_list").asSimpleClass<PopupWrapper>()
            .tryAwait { LogDelegate.e("AdManager", "popup list error: $it") }?.let { popups = it.list }
    }

    fun applyConfigs(application: Application, list: List<AdConfigData>) {
        configs = list.associateBy { it.place }
        val ids = list.firstNotNullOfOrNull { it.config }?.toAppIdConfig()
        ServiceRegistry.initialized.set(true)
        ServiceRegistry.getServiceMap()?.forEach { (type, service) ->
            val id = when (type) {
                ServiceType.Gdt -> ids?.appId
                ServiceType.Csj -> ids?.appKey
                ServiceType.CsjGlobal -> ids?.csjGlobalId
                ServiceType.Gromore -> ids?.gromoreId
                else -> ids?.customId
            }
            service.initialize(application, id.orEmpty())
        }
        AppConfig.enabled.set(configs.values.any { it.isEnabled })
        AppConfig.configLiveData.postValue(AppConfig.enabled.get())
        stateLiveData.postValue(0)
        // the ad places load their ads again
        AppConfig.refreshTick.postValue(0)
    }

    /** Home's lifecycle: the popups count as new again once home ends. */
    fun setHostLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(PopupAdHostLifecycleObserver())
    }

    /** The page's popup that is not finished yet: an ad service's interstitial, or an image that opens its link. */
    fun show(activity: Activity, slot: AdSlot) {
        if (isAdHidden() || activity !is FragmentActivity) return
        val popup = popups.firstOrNull { it.place.equals(slot.name, true) && it.id !in cache } ?: return
        val loader = InsertLoaderFactory.loaderFactories[popup.service_type]
        if (loader != null) {
            loader(popup.keyAndroid).load(activity, AdAction(popup))
        } else {
            ViewBindingDialogFragment<DialogAdBinding>().apply {
                setBindingClass(DialogAdBinding::class.java)
                onViewBound = AdDialogBinder(popup, activity)
                setOnDismissAction(DialogAdAction(popup))
            }.showInActivity(activity)
        }
    }

    /** A popup was closed: it is not shown again while home is open. */
    fun onPopupFinished(popup: PopupData) {
        cache.add(popup.id)
    }

    /**
     * A rewarded video of the place "stimulate_ad" (its key_x unit); [onReward] runs once the ad service reports the
     * reward as earned and verified. [type] tells the reward's kind to the check (1 reader, 2 task, 3 mine page).
     */
    fun showRewardAd(activity: Activity, type: Int, onReward: (AdData) -> Unit) {
        val ad = getAdData("stimulate_ad") ?: return
        val extra = mapOf("type" to "$type", "user_id" to UserCenter.userInfoLiveData.value?.uuid.orEmpty())
        val page = ServiceRegistry.getServiceMap()?.get(ad.serviceType)?.openPage(ad, ad.keyX, extra) ?: return
        page.show(activity as? ComponentActivity ?: return,
            { LogDelegate.i("AdManager", "reward ad load: ${it.code} ${it.message}") },
            { if (it.isSuccess()) onReward(ad) })
    }

    /** The form the reader menu and the mine page call. */
    fun showRewardAd(activity: Activity, onReward: (AdData) -> Unit) = showRewardAd(activity, 1, onReward)

    /** Whether the place [place] has an ad that is switched on. */
    fun shouldShowAd(place: String?): Boolean = !isAdHidden() && getConfig(place)?.isEnabled == true

    /** The ad of the place, picked among its ads whose service is running; null when it has none. */
    fun getAdData(place: String?): AdData? = if (shouldShowAd(place)) getConfig(place)?.findAd() else null

    /** Ads are hidden until an ad configuration with a place switched on arrives. */
    fun isAdHidden(): Boolean = !AppConfig.enabled.get()

    fun getConfig(place: String?): AdConfigData? = configs[place]
}
