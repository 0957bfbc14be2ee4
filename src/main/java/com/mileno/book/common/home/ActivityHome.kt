/*
 * Hosts the main screen, which is a bottom tab bar over a ViewPager2 with four tab fragments.
 * onCreate sets the layout and starts a config check. It then reports the login identity to
 * analytics and crash keys, subscribes to two event-bus events and routes any push extras. Last,
 * it decides once per ViewModel whether an open-screen ad plays before ClearHomeViewsAction runs.
 * setupTabs is a companion extension guarded by loaded, and it fills tabItems and tabPager. Back
 * presses are counted in BackPressState within a two-second window.
 */
package com.mileno.book.common.home

import app.usercenter.UserCenter
import ads.ActionRunner
import app.drarator.ui.AdSession
import ads.AppConfig
import app.analytics.CrashlyticsKeys as CrashKeys
import app.analytics.AnalyticsUserProfile as UserProperties
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.ActivityBaseCore
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.drarator.DraraTorFragment
import app.drarator.ChangeObserver
import app.drarator.ui2.BookFindFragment
import app.bookstore.ui.HomeTabFragment
import loadstate.ErrorCallback
import app.bookfind.circle.TabListObserver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.usercenter.MineFragment
import com.mileno.book.manager.ad.AdManagerLoop
import app.ad.AdManager as PopupAdManager
import com.umeng.analytics.MobclickAgent
import app.measurement.CommonUtils
import databinding.ActivityHomeBinding
import databinding.TabBarItemBinding
import app.events.HomeTabSelectEvent
import app.events.ReadingProgressEvent
import app.home.CheckConfigCoroutine
import app.home.CheckNotificationCoroutine
import app.home.ClearHomeViewsAction
import app.home.HomeInitAction
import app.home.HomeTabPageListener
import app.home.HomeViewModel
import kotlinx.coroutines.launch
import me.wcy.common.utils.NetworkObserver
import me.wcy.common.widget.pager.CustomTabPager
import app.net.NetworkConnectListener
import pager.TabClickListener
import pager.TabPagerAdapter
import push.PushManager
import push.dispatchAction
import app.core.ServiceRegistry
import app.net.showToast
import utils.BackPressState
import kotlin.math.abs

class ActivityHome : ActivityBaseCore() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Extras are copied only when a bundle is given. The transition is applied on the calling
         * activity right after startActivity, which is when it affects this launch.
         */
        fun start(activity: Activity, bundle: Bundle? = null) {
            val intent = Intent(activity, ActivityHome::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(com.mileno.book.common.R.anim.anim_enter_bottom, com.mileno.book.common.R.anim.anim_exit_top)
        }

        /**
         * Only the first call does any work, because loaded is set before anything else runs and
         * later calls return at once.
         */
        fun ActivityHome.setupTabs() {
            if (loaded) return
            loaded = true

            val viewModel = homeViewModel
            // Runs in viewModelScope, so the notification check is not cancelled when the activity
            // is recreated on a configuration change.
            viewModel.viewModelScope.launch {
                CheckNotificationCoroutine(this@setupTabs, viewModel).execute()
            }

            // 有网络时立即执行，否则等网络连接后执行
            val networkObserver = NetworkObserver(lifecycle)
            val onConnected = HomeInitAction(this)
            // Any listener already stored on the observer is unregistered and cleared before a new
            // one may be stored.
            networkObserver.listener?.let {
                NetworkUtils.unregisterNetworkStatusChangedListener(it)
                networkObserver.listener = null
            }
            // When online, HomeInitAction runs right away. Otherwise it is wrapped in a
            // NetworkConnectListener that is registered with NetworkUtils and kept on the
            // observer.
            if (NetworkUtils.isConnected()) {
                onConnected.invoke()
            } else {
                val listener = NetworkConnectListener(onConnected, networkObserver)
                networkObserver.listener = listener
                NetworkUtils.registerNetworkStatusChangedListener(listener)
            }

            // Cleared so that the map holds only the bindings created in this pass.
            tabItems.clear()

            tabPager = CustomTabPager(lifecycle, supportFragmentManager, binding.vpHome).apply {
                // ALL_TABS order sets both the bottom-bar order and the page index: BookshelfTab
                // is 0, BookMallTab 1, BookFindTab 2 and MineTab 3.
                for (tab in HomeTab.ALL_TABS) {
                    val tabItem = when (tab) {
                        HomeTab.BookshelfTab -> createTabItem(com.mileno.book.common.R.drawable.tab_bookshelf, getString(com.mileno.book.common.R.string.xb_bookshelf))
                        HomeTab.BookMallTab -> createTabItem(com.mileno.book.common.R.drawable.tab_bookmall, getString(com.mileno.book.common.R.string.xb_book_mall))
                        HomeTab.BookFindTab -> createTabItem(com.mileno.book.common.R.drawable.tab_bookfind, getString(com.mileno.book.common.R.string.xb_book_find))
                        HomeTab.MineTab -> createTabItem(com.mileno.book.common.R.drawable.tab_mine, getString(com.mileno.book.common.R.string.xb_book_mine))
                        else -> createTabItem(com.mileno.book.common.R.drawable.tab_bookshelf, getString(com.mileno.book.common.R.string.xb_bookshelf))
                    }
                    tabItems[tab] = tabItem
                    val fragmentType = when (tab) {
                        HomeTab.BookshelfTab -> HomeTabFragment()
                        HomeTab.BookMallTab -> DraraTorFragment()
                        HomeTab.BookFindTab -> BookFindFragment()
                        HomeTab.MineTab -> MineFragment()
                        else -> HomeTabFragment()
                    }
                    val tabView = tabItem.root
                    // Fragments and tab views are appended only while the pager is not yet
                    // attached. The tab bindings above are still created and stored either way.
                    if (!isAttached) {
                        fragments.add(fragmentType)
                        tabViews.add(tabView)
                    }
                }
                // Page changes jump without animation, and the swipe block below means tabs change
                // only through clicks or code.
                smoothScroll = false
                // 禁止tab左右滑动
                viewPager.isUserInputEnabled = false
                listener = HomeTabPageListener(this@setupTabs)
                viewPager.adapter = TabPagerAdapter(lifecycle, fragmentManager, fragments)
                // With 4 fragments this keeps every tab page alive when the user switches tabs.
                viewPager.offscreenPageLimit = fragments.size
                // Moves to currentPosition without animation, because smoothScroll was set to
                // false above.
                viewPager.setCurrentItem(currentPosition, smoothScroll)
                viewPager.registerOnPageChangeCallback(pageChangeCallback)
                // The pager observes the activity lifecycle from this point on.
                lifecycle.addObserver(this)
                val size = tabViews.size
                // Index i matches the fragment at the same position, because tabViews and
                // fragments are appended together in the loop above.
                for (i in 0 until size) {
                    tabViews[i].setOnClickListener(TabClickListener(i, this))
                }
                select(currentPosition)
                isAttached = true
            }
        }

        /**
         * attachToParent is true, so each item is added to bottomBar as soon as it is inflated.
         * Call order therefore decides the on-screen order.
         */
        fun ActivityHome.createTabItem(@DrawableRes icon: Int, text: CharSequence): TabBarItemBinding {
            val tabItem = TabBarItemBinding.inflate(layoutInflater, binding.bottomBar, true)
            tabItem.icon.setImageResource(icon)
            tabItem.title.text = text
            return tabItem
        }
    }

    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    @Volatile
    var loaded = false

    /**
     * The JvmName frees the name getBinding for the explicit function below.
     */
    @get:JvmName("bindingValue")
    private val binding by ViewModelLazy2(ActivityHomeBinding::class, { layoutInflater })

    /**
     * Scoped to the activity's ViewModelStore, so updateChecked survives recreation of the
     * activity.
     */
    @get:JvmName("homeViewModelValue")
    private val homeViewModel: HomeViewModel by viewModels()

    fun getHomeViewModel() = homeViewModel

    /**
     * Empty until setupTabs fills it with one TabBarItemBinding per HomeTab.
     */
    val tabItems = mutableMapOf<HomeTab, TabBarItemBinding>()

    @JvmField
    var tabPager: CustomTabPager? = null


    fun getBinding() = binding

    /**
     * Example: a press at 10,000 ms, with lastTime long past, sets count to 1, shows the toast and
     * stores 10,000. A press at 11,500 ms differs by 1,500, which is under 2,000, so count becomes
     * 2 and the launcher opens. A second press at 13,000 ms instead would differ by 3,000 and
     * start over at count 1.
     */
    override fun onBackPressed() {
        try {
            val currentTime = SystemClock.elapsedRealtime()
            if (abs(currentTime - BackPressState.lastTime) < 2000) {
                BackPressState.count++
                if (BackPressState.count == 2) {
                    // Sends the user to the launcher rather than finishing this activity.
                    val homeIntent = Intent(Intent.ACTION_MAIN).apply {
                        addCategory(Intent.CATEGORY_HOME)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    ActivityUtils.startActivity(homeIntent)
                    // Resetting lastTime to 0 makes the next press compare against 0, so it counts
                    // as a new first press for any elapsed time of 2,000 ms or more.
                    BackPressState.lastTime = 0
                }
            } else {
                BackPressState.count = 1
                showToast("再按一次退出")
                BackPressState.lastTime = currentTime
            }
        } catch (e: Throwable) {
            // If anything above throws, the default back behaviour runs instead.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        PopupAdManager.setHostLifecycle(lifecycle)

        // Runs in lifecycleScope, so the check is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            CheckConfigCoroutine(this@ActivityHome).execute()
        }

        // Update UMeng+ User Profile on login and logout
        if (UserCenter.isLoggedIn()) {
            // If the user is logged in but the LiveData has no value yet, nothing is reported,
            // neither a sign-in nor a sign-off.
            val userInfo = UserCenter.userInfoLiveData().value
            if (userInfo != null) {
                userInfo.run {
                    MobclickAgent.onProfileSignIn(uuid)
                    // Null profile fields are passed as empty strings.
                    UserProperties.setUserProfile(uuid.orEmpty(), nickname.orEmpty(), avatar.orEmpty(), email.orEmpty())
                    CrashKeys.setCrashlyticsKeys(uuid.orEmpty(), nickname.orEmpty(), avatar.orEmpty(), email.orEmpty())
                }
            }
        } else {
            MobclickAgent.onProfileSignOff()
            UserProperties.setUserProfile("", "", "", "")
            CrashKeys.setCrashlyticsKeys("", "", "", "")
        }

        //广告
        lifecycle.addObserver(AdManagerLoop(lifecycleScope))

        // Both observers are bound to this activity as lifecycle owner, so delivery follows the
        // activity's lifecycle.
        LiveEventBus.get(ReadingProgressEvent::class.java)
            .observe(this, ChangeObserver(this, 1))

        LiveEventBus.get(HomeTabSelectEvent::class.java)
            .observe(this, TabListObserver(this, 2))


        /**
         * 点击推送消息进入首页触发
         */
        intent?.extras?.let { bundle ->
            val extras = bundle.getString("EXTRA_PUSH_EXTRAS")
            // 这里处理通知的点击事件
            if (!extras.isNullOrEmpty()) {
                PushManager.logger.d("PushManager", "onAppLaunch, extras: $extras")
                // runCatching swallows any error from JSON parsing or from dispatch, so a
                // malformed payload leaves the screen as it is.
                runCatching {
                    val jumpType: String =
                        CommonUtils.getJsonString(extras, "jump_type")
                    // Dispatch happens only when the payload has a non-empty jump_type.
                    if(jumpType.isNotEmpty()){
                        dispatchAction(this, jumpType)
                    }
                }
            }
        }


        // 开屏广告，只展示一次
        if (!homeViewModel.updateChecked) {
            // Every branch that lacks a piece runs the clear action at once. This covers the
            // global switch being off, the "open" placement being disabled, no ad data, no service
            // for the ad's serviceType, or no session. Only when a session exists is clearing
            // deferred, wrapped in ActionRunner and handed to show.
            val clearAction = ClearHomeViewsAction(this)
            if (!AppConfig.enabled.get()) {
                clearAction.invoke()
            } else if (!AppConfig.isAdEnabled("open")) {
                clearAction.invoke()
            } else {
                val adData = AppConfig.getAd("open")
                if (adData == null) {
                    clearAction.invoke()
                } else {
                    val adService = ServiceRegistry.getServiceMap()?.get(adData.serviceType)
                    val session = adService?.createSession(adData)
                    if (session == null) {
                        clearAction.invoke()
                    } else {
                        session.show(this, AdSession(adData), ActionRunner(clearAction))
                    }
                }
            }
            // Set whatever the outcome, so a recreated activity that keeps the same ViewModel
            // skips this whole block.
            homeViewModel.updateChecked = true
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Handles pushes that arrive while this activity already exists, reading the new intent
        // passed in here. The handling is the same as in onCreate.
        intent?.extras?.let { bundle ->
            val extras = bundle.getString("EXTRA_PUSH_EXTRAS")
            // 这里处理通知的点击事件
            if (!extras.isNullOrEmpty()) {
                PushManager.logger.d("PushManager", "onAppLaunch, extras: $extras")
                runCatching {
                    val jumpType: String = CommonUtils.getJsonString(extras, "jump_type")
                    if (jumpType.isNotEmpty()) {
                        dispatchAction(this, jumpType)
                    }
                }
            }
        }
    }

    override fun createErrorCallback(): Callback {
        // The message asks the user to check the network and the phone's time and then retry.
        return ErrorCallback("无法获取配置数据，请检查网络和手机时间后重试", true)
    }

    /**
     * Starts the same config check that onCreate starts.
     */
    override fun loadConfig() {
        lifecycleScope.launch {
            CheckConfigCoroutine(this@ActivityHome).execute()
        }
    }

    override fun getLayoutResId() = 2131099733
}
