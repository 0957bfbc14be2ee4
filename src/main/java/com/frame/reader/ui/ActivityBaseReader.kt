/*
 * Base activity for the book reader screen. It holds the view binding and view model, and builds
 * the menu, drawer and bottom-page helpers lazily from callbacks and a page loader that subclasses
 * supply. onFirstStart wires everything once, in order: voice engine hooks, brightness, page
 * settings, menu and drawer controls, lifecycle observers, and finally onReaderReady. A single
 * timer job, restarted by settings changes, touches and onResume, switches the window's
 * keep-screen-on flag according to the shared screenOffTime. Listening is started and restarted
 * through BookManager.fileStore from the page loader's position, and onDestroy clears the static
 * VoiceEngine hooks that onFirstStart set.
 */
package com.frame.reader.ui

import com.mileno.book.R
import android.app.ProgressDialog
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import animation.PageAnim as PageAnimation
import animation.ScrollPageAnim
import app.api.ApiSwitch
import ads.AppConfig
import barutil.NavigationBarHeightTask
import app.base.ActivityBaseCore
import com.frame.reader.listen.dialog.DialogClickListener as ViewClickListener
import com.frame.reader.listen.dialog.BookListenDialog
import com.frame.reader.listen.dialog.DialogActionListener
import com.frame.reader.listen.dialog.DialogButtonBinder
import com.frame.reader.listen.dialog.ClickDispatchListener as DialogButtonListener
import com.frame.reader.listen.dialog.DialogClickListener
import com.frame.reader.listen.dialog.DialogStyleConfigurer
import com.frame.reader.manager.BookManager
import com.frame.reader.page.BottomPage
import com.frame.reader.register.BrightObserver
import com.frame.tts.engine.VoiceInstaller
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import binding.ListenButtonBinding as ListenDialogBinding
import databinding.ReaderBinding
import app.ui.widget.showConfirmDialogForActivity
import app.events.ShelfRefreshEvent
import gate.ListenDialogGate
import listener.RefreshClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.ButtonClickListener
import listener.MenuActionListener
import listener.SettingClickListener
import listener.ToolClickListener
import app.click.DialogFactory
import popup.PopupClickListener
import app.reader.ad.ReaderBannerAdHost as ChapterAdListener
import app.book.PageLoader2
import app.book2.BookMarkWrapper
import app.reader.ReaderSettings
import readerui.CatalogItemClickListener
import readerui.ChangeSourceClickListener
import readerui.ChapterSeekListener
import readerui.ConfigChangeAction
import readerui.DrawerClickListener
import readerui.DrawerStyleAction
import readerui.DrawerTabListener
import app.listener2.ClickHandler as EyeModeClickListener
import app.listener2.ListenLogJob
import readerui.ListenSpeechHandler
import readerui.ListenStartCallback
import app.listener2.ListenStateJob
import readerui.ListenStopCallback
import app.listener2.ClickListener2 as MenuClickAction
import readerui.MenuConfigAction
import readerui.MenuItemClickListener
import readerui.NavigationBarInsetAction
import readerui.NavigationBarResizeAction
import app.listener2.DispatchingClickListener as ReaderClickAction
import app.listener2.ClickListener as ReaderClickHandler
import readerui.ReaderEventObserver
import settings.SettingsManager
import app.settings2.ThemeManager
import app.elvotor.SpeakerRegistry
import app.cache3.CacheStores
import app.cache3.ListenTime
import app.cache3.ListenTimeInit
import util.ClickWrapper
import viewext.ClickUtils
import viewbinding.ext.ViewBindingLazy
import app.reader.model.ReaderViewModel
import app.reader.VoiceEngine
import app.dialog2.BaseProgressDialog as LoadingDialog

/**
 * 阅读基类
 */
abstract class ActivityBaseReader : ActivityBaseCore() {

    /**
     * The binding is inflated lazily from the activity's layoutInflater, so it is created on first
     * access.
     */
    val viewBinding: ReaderBinding by ViewBindingLazy(ReaderBinding::class, { layoutInflater })
    val viewModel by viewModels<ReaderViewModel>()

    /**
     * One ImmersionBar instance is shared by every updateStatusBar call, so each call changes the
     * same bar configuration.
     */
    private val immersionBar by lazy {
        ImmersionBar.with(this)
    }

    /**
     * The page loader that every reading, saving and listening call in this class goes through;
     * subclasses must have it ready before onFirstStart runs.
     */
    abstract val readerController: PageLoader2

    abstract fun createMenuCallbacks(): ReaderMenu.MenuListener

    abstract fun createDrawerCallbacks(): ReaderDrawerBinder.Host

    /**
     * Built on first access from createMenuCallbacks(), so a subclass's callbacks must be usable
     * by the time the menu is first touched, at the latest in onFirstStart.
     */
    val readerMenuController: ReaderMenu by lazy {
        ReaderMenu(
            this,
            viewBinding.readerMenu,
            createMenuCallbacks()
        )
    }

    /**
     * Also built lazily; its host from createDrawerCallbacks() decides whether the bookmark list,
     * bookmark tab and download row appear.
     */
    val drawerController: ReaderDrawerBinder by lazy {
        ReaderDrawerBinder(
            this,
            viewBinding.drawerLayout,
            createDrawerCallbacks()
        )
    }

    val bottomPage: BottomPage by lazy {
        BottomPage(
            this,
            viewBinding.readerBottomPage
        )
    }

    /**
     * The pending listening restart started by resetRead; it is kept so that a newer call can
     * cancel it.
     */
    var resetJob: Job? = null
    /**
     * Screen timeout in milliseconds, used directly by delay(); the value -1 means keep the screen
     * on with no limit.
     */
    var screenOffTime = 0L
    /**
     * The running timer from screenOffTimerStart; each restart cancels it before launching a new
     * one.
     */
    private var screenOffJob: Job? = null
    val isMenuVisible: Boolean
        get() = readerMenuController.isMenuVisible

    open fun onMenuVisibilityChanged(visible: Boolean) {}

    open fun isFullScreen() = false

    /** A book opened from its detail page (readSource 1) goes back to that page by finishing. */
    fun shouldFinishDirectly() = viewModel.openBook.readSource == 1

    open fun initViewClick() {}

    open fun onReadProgress(bookId: String?, chapterId: String?) {}

    /** Queues the open book for download, from the current chapter when fromCurrent is set. */
    open fun downloadBook(fromCurrent: Boolean) {}

    /** The reader is set up (end of onFirstStart): the screen registers its book. */
    open fun onReaderReady() = recordReadHistory()

    /** Another version's name for onReaderReady: web books also record their read history. */
    open fun recordReadHistory() {}

    /** A bookmark's "go to": the drawer closes and the marked chapter opens. */
    fun onRecMessage(mark: BookMarkWrapper.BookMarkData) {
        // The bookmark list is refreshed before jumping, so it reflects the mark that was just
        // chosen.
        drawerController.host.refreshMarks()
        // indexOfFirst returns -1 when no loaded chapter has the mark's id; in that case the jump
        // is skipped and only the refresh happens.
        val index = readerController.chapters.indexOfFirst { it.cid == mark.chapterId }
        if (index >= 0) readerController.jumpToChapter(index)
    }

    /** Auto reading starts at the stored speed, or stops; the bars follow. */
    fun toggleAutoScroll() {
        val pageView = viewBinding.pageView
        // hasPageMode() reports whether auto reading is running, so the same call both picks the
        // branch and, read again after the toggle, gives the new state.
        if (pageView.hasPageMode()) {
            pageView.stopAutoRead()
        } else {
            pageView.startAutoRead(ReaderSettings.getAutoReadSpeed())
        }
        // autoPageTurn is stored before updateStatusBar, which reads it to choose which bars to
        // hide.
        viewModel.autoPageTurn = pageView.hasPageMode()
        updateStatusBar()
    }

    /**
     * Subclasses that override this must call super, or the shelf-refresh and screen-timeout
     * observers are never registered.
     */
    @CallSuper
    open fun observeSettings() {
        LiveEventBus.get(ShelfRefreshEvent::class.java)
            .observe(this, ReaderEventObserver(this, 0))

        // Each change to the timeout setting is copied into screenOffTime and restarts the timer,
        // except in page mode 6, where the setting change is ignored.
        ReaderSettings.screenOffTime.observe(this) { time ->
            if (ReaderSettings.getPageMode() != 6) {
                screenOffTime = time
                screenOffTimerStart()
            }
        }
    }

    /**
     * 设置屏幕超时时间
     */
    fun updateScreenOffTime(screenOff: Boolean) {
        // Passing true forces -1, meaning keep the screen on; passing false restores the stored
        // setting. The !! throws if that LiveData holds no value yet.
        screenOffTime = if (screenOff) -1L else ReaderSettings.screenOffTime.value!!
        screenOffTimerStart()
    }

    /**
     * 听书中时重新开始朗读
     */
    fun resetRead() {
        // Restarting happens only while this tip setting is on; otherwise the call does nothing.
        if (ReaderSettings.isListenBookFlowTip) {
            // Cancelling the previous job means that several quick calls lead to only one restart,
            // the last one.
            resetJob?.cancel()
            resetJob = lifecycleScope.launch {
                runCatching {
                    // Playback restarts only if it is already playing and the switch allows it.
                    // runCatching swallows any failure from stop or playAt.
                    if (BookManager.fileStore.isPlaying() && ListenSwitch.isRestartEnabled()) {
                        VoiceEngine.setListener(null)
                        BookManager.fileStore.stop()
                        // There is a 300 ms gap between stop and playAt, so playback resumes from
                        // the loader's current page after the stop has taken effect.
                        delay(300L)
                        BookManager.fileStore.playAt(readerController)
                    }
                }
            }
        }
    }

    /**
     * 开启 退屏计时器
     */
    fun screenOffTimerStart() {
        // Touches, onResume and setting changes all call this, so the timeout is always counted
        // from the most recent call.
        screenOffJob?.cancel()
        screenOffJob = lifecycleScope.launch {
            val offTime = screenOffTime
            // -1 keeps the screen on with no delay and no later release.
            if (offTime == -1L) {
                keepScreenOn(true)
                return@launch
            }
            // If reading the system timeout throws, the error is printed and 0 is used, so any
            // positive offTime then keeps the screen on for offTime.
            val systemOffTime = runCatching {
                Settings.System.getInt(contentResolver, "screen_off_timeout")
            }
            systemOffTime.exceptionOrNull()?.printStackTrace()
            // For example, with offTime 60000 and a system timeout of 30000, the difference is
            // 30000 > 0, so the flag is set for 60 s and then cleared. With offTime 15000, the
            // difference is ≤ 0, so the flag is cleared at once and the system timeout applies.
            if (offTime - systemOffTime.getOrDefault(0) <= 0L) {
                keepScreenOn(false)
            } else {
                keepScreenOn(true)
                delay(screenOffTime)
                keepScreenOn(false)
            }
        }
    }

    private fun keepScreenOn(keepOn: Boolean) {
        // The window is changed only when the requested state differs from the current
        // FLAG_KEEP_SCREEN_ON bit, so repeated calls with the same value do nothing.
        if (keepOn != ((window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0)) {
            if (keepOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    // 触发 ApiSwitch 初始化
    private suspend fun checkApiSwitch() {
        // Referring to the Kotlin object forces its initializer to run, if it has not already run.
        ApiSwitch
    }

    /**
     * 显示声明
     */
    fun showStatement(src: String?) {
        // There are three guards, checked in order: the persisted do-not-prompt flag, a null or
        // empty source, and the once-per-instance canShowStatement flag.
        if (CacheStores.readerSetting.getBoolean("KEY_DONT_PROMPT_STATEMENT", false)) {
            return
        }
        if (src.isNullOrEmpty()) {
            return
        }
        if (!canShowStatement) return
        // The flag is cleared before the dialog is built, so later calls on this activity return
        // early even if the dialog is dismissed.
        canShowStatement = false

        val title = getString(R.string.app_name)
        val message = getString(R.string.no_s) + src + "\n" + getString(R.string.read_tip2)
        val understand = getString(R.string.xb_dialog_understand)
        val dontPrompt = getString(R.string.xb_dialog_dont_prompt_again)
        // cancelClick stores the persisted flag, so every later call, in any reader instance,
        // returns at the first check.
        showConfirmDialogForActivity(this,
            title,
            message,
            dontPrompt,
            understand,
            cancelClick = {
                CacheStores.readerSetting.putBoolean("KEY_DONT_PROMPT_STATEMENT", true)
            },
        )
    }

    private var canShowStatement = true

    /**
     * Created on first access and not cancelable. onPause reads isShowing, which also creates it
     * on the first pause.
     */
    private val waitingDialog: LoadingDialog by lazy {
        val dialog = LoadingDialog(this@ActivityBaseReader)
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        dialog.setCancelable(false)
        dialog.setMessage("加载中…")
        dialog
    }

    /**
     * 开始听书
     */
    fun startListen() {
        // The listen panel is shown, and playback is reset and started from the loader's position
        // only if nothing is playing yet; otherwise the call just logs.
        val startAction: () -> Unit = {
            VoiceEngine.log("---[首次启动，开启自动播放]---")
            BookListenDialog(this).show()
            if (!BookManager.fileStore.isPlaying()) {
                BookManager.fileStore.reset()
                BookManager.fileStore.playAt(readerController)
            } else {
                VoiceEngine.log("启动菜单界面--失败，已经启动了")
            }
        }
        val speaker = VoiceEngine.getSettings().getSpeaker()
        // Only a speaker that SpeakerRegistry reports as ElvoTor can get the guide dialog first;
        // any other speaker, or none, starts at once.
        if (speaker != null && SpeakerRegistry.isElvoTor(speaker)) {
            val confirmAction: () -> Unit = { startAction() }
            // The guide is shown only when the gate does not skip it and the setting allows it;
            // its confirm button then runs the same start action.
            if (!ListenDialogGate.shouldSkipGuide() && ReaderSettings.isShowListenGuide()) {
                val dialog = DialogFactory.create(ListenDialogBinding::class.java)
                dialog.setStyle(DialogStyleConfigurer)
                dialog.callback = DialogButtonBinder(confirmAction)
                dialog.show(this)
            } else {
                confirmAction()
            }
        } else {
            startAction()
        }
    }

    /**
     * 隐藏菜单 (a centre tap shows it again: the menu toggles)
     */
    fun hideMenu() {
        readerMenuController.toggleMenu()
    }

    /**
     * 状态栏
     */
    fun updateStatusBar() {
        // The bars are first reset to fully shown, and then the state worked out below is applied.
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init()
        val isNightTheme: Boolean = ReaderSettings.pageStyleData.value?.isDark == true
        val isShown: Boolean = readerMenuController.viewBinding.menuContent.isShown
        //自动翻页是显示页面时没有工具栏，正常显示时有工具栏
        val isAutoPage: Boolean = !viewModel.autoPageTurn
        // Dark status text is used on light page styles. With no page style value, isNightTheme is
        // false, so dark text is used.
        immersionBar
            .statusBarDarkFont(!isNightTheme, 0.2f)
            .navigationBarColor(com.bytedance.sdk.openadsdk.R.color.black)
            .hideBar(
                when {
                    // The four cases are: menu shown and auto page off, both bars shown; menu
                    // shown during auto page, navigation hidden; menu hidden and auto page off,
                    // status hidden; menu hidden during auto page, both hidden.
                    isShown && isAutoPage -> BarHide.FLAG_SHOW_BAR
                    isShown -> BarHide.FLAG_HIDE_NAVIGATION_BAR
                    isAutoPage -> BarHide.FLAG_HIDE_STATUS_BAR
                    else -> BarHide.FLAG_HIDE_BAR
                },
            )
            .init()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A press or release restarts the screen-off timer; moves do not, and the event is then
        // passed on unchanged.
        if (ev?.action == MotionEvent.ACTION_DOWN || ev?.action == MotionEvent.ACTION_UP) {
            screenOffTimerStart()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The loader's cached layout and page are dropped so that they are rebuilt for the new
        // screen size.
        readerController.apply {
            cachedLayout = null
            cachedPage = null
        }
        val menu = readerMenuController
        val menuActivity = menu.activity
        val resizeAction = NavigationBarResizeAction(menu)
        // 横屏时直接取导航栏尺寸，否则等布局完成后再取
        if (menuActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the status bar height is applied right away; in other orientations a
            // task posted to the decor view measures the navigation bar once layout has run.
            resizeAction.invoke(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(menuActivity))
        } else {
            menuActivity.window.decorView.post(NavigationBarHeightTask(menuActivity, resizeAction))
        }
        // The bottom menu row is laid out horizontally in landscape and vertically otherwise.
        menu.viewBinding.llMenuBottom.orientation =
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> LinearLayout.HORIZONTAL
                else -> LinearLayout.VERTICAL
            }
    }

    override fun onStop() {
        super.onStop()
        // The reading position is saved each time the screen stops being visible, not only on
        // destroy.
        readerController.saveRecord()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listeners on the shared BookManager animations and the VoiceEngine hooks set in
        // onFirstStart are cleared here, so these static objects no longer refer to this activity.
        BookManager.fileStore.resume2()
        readerController.release()
        BookManager.bottomInAnim.setAnimationListener(null)
        BookManager.bottomOutAnim.setAnimationListener(null)
        VoiceEngine.currentMessage = ""
        VoiceEngine.onStart = null
        VoiceEngine.onStop = null
        VoiceEngine.speechHandler = null
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // While nothing is playing and nightModeOn is set, volume key-downs are consumed, so the
        // volume does not change; onKeyUp then handles them as page turns.
        if (!BookManager.fileStore.isPlaying() && viewModel.nightModeOn) {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        if (!BookManager.fileStore.isPlaying() && viewModel.nightModeOn) {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    var turned = false
                    val pageView = readerController.pageView
                    // Scroll mode turns no page; the handler then returns false without calling
                    // super.
                    if (pageView.pageAnim !is ScrollPageAnim) {
                        pageView.turnPage(PageAnimation.Direction.PREV)
                        turned = true
                    }
                    // true only when a page turn was requested.
                    return turned
                }

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    var turned = false
                    val pageView = readerController.pageView
                    if (pageView.pageAnim !is ScrollPageAnim) {
                        pageView.turnPage(PageAnimation.Direction.NEXT)
                        turned = true
                    }
                    return turned
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The loading dialog is dismissed when the screen pauses, so it is not left showing when
        // the user comes back.
        if (waitingDialog.isShowing) {
            waitingDialog.dismiss()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        updateStatusBar()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen restarts the timeout from zero.
        screenOffTimerStart()
    }

    /**
     * This runs once. Voice hooks come first so playback events reach this screen, and
     * onReaderReady comes last, after the menu, drawer and observers exist.
     */
    override fun onFirstStart() {
        VoiceEngine.currentMessage = BookManager.getCurrentBook().title
        VoiceEngine.onStart = ListenStartCallback(this, VoiceEngine)
        VoiceEngine.onStop = ListenStopCallback(this)
        VoiceEngine.speechHandler = ListenSpeechHandler(this, VoiceEngine)
        // The listen-state job runs on the IO dispatcher; the log job runs on the main scope.
        lifecycleScope.launch(Dispatchers.IO, block = ListenStateJob(this))
        lifecycleScope.launch(block = ListenLogJob(this))
        // The drawer is locked closed, so it cannot be opened by swiping.
        viewBinding.readerDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        viewBinding.readerDrawer.isFocusableInTouchMode = false
        initBrightness()
        // The current page style is pushed into styleLiveData before the loader gets its page
        // mode, text size and spacing.
        ReaderSettings.styleLiveData.value = ReaderSettings.pageStyle
        readerController.setPageMode(ReaderSettings.getPageMode())
        readerController.setTextSize(ReaderSettings.textSize)
        readerController.setSpaceSize(ReaderSettings.spaceSize)
        viewBinding.pageView.setReaderAdListener(ChapterAdListener(this, viewBinding.chapterAdView))
        Log.i("ListenTime", "初始化")
        // -1 marks that no listen time has been saved yet in this session, before ListenTimeInit
        // runs.
        ListenTime.lastSaveTime = -1L
        lifecycleScope.launch { ListenTimeInit.init() }

        val menu = readerMenuController
        // Each optional menu entry is shown only when the menu callbacks report that feature.
        menu.viewBinding.sendGift.visibility = if (menu.listener.hasSendGift()) View.VISIBLE else View.GONE
        menu.viewBinding.downloadBook.visibility = if (menu.listener.hasDownload()) View.VISIBLE else View.GONE
        menu.viewBinding.refreshBook.visibility = if (menu.listener.hasRefresh()) View.VISIBLE else View.GONE
        menu.viewBinding.moreSetting.visibility = if (menu.listener.hasMoreSetting()) View.VISIBLE else View.GONE
        menu.viewBinding.tvReadHuanYuan.visibility = if (menu.listener.hasChangeSource()) View.VISIBLE else View.GONE
        AppConfig.configLiveData.observe(menu.activity, Observer(MenuConfigAction(menu)))
        val insetActivity = menu.activity
        val insetAction = NavigationBarInsetAction(menu)
        if (insetActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            insetAction.invoke(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(insetActivity))
        } else {
            insetActivity.window.decorView.post(NavigationBarHeightTask(insetActivity, insetAction))
        }
        // In night mode, eye mode is hidden and its brightness filter is turned off. Otherwise,
        // the stored KEY_OPEN_EYE_MODE value decides both the filter and the button's selected
        // state.
        if (ThemeManager.isNightMode) {
            menu.viewBinding.tvDarkMode.isSelected = true
            menu.viewBinding.tvEyeMode.visibility = View.GONE
            menu.listener.onBrightnessChanged(false)
        } else {
            menu.viewBinding.tvDarkMode.isSelected = false
            menu.viewBinding.tvEyeMode.visibility = View.VISIBLE
            if (CacheStores.readerSetting.getBoolean("KEY_OPEN_EYE_MODE", false)) {
                menu.listener.onBrightnessChanged(true)
                menu.viewBinding.tvEyeMode.isSelected = true
            } else {
                menu.listener.onBrightnessChanged(false)
                menu.viewBinding.tvEyeMode.isSelected = false
            }
        }
        menu.viewBinding.tvEyeMode.setOnClickListener(EyeModeClickListener(menu, 0))
        ClickUtils.setOnSingleClick(menu.viewBinding.tvDarkMode, MenuClickAction(menu, 2))
        menu.viewBinding.seekChapter.isEnabled = false
        ClickUtils.setOnSingleClick(menu.viewBinding.tvPreChapter, ReaderClickAction(menu, 1))
        ClickUtils.setOnSingleClick(menu.viewBinding.tvNextChapter, ReaderClickHandler(menu, 1))
        menu.viewBinding.seekChapter.setOnSeekChangeListener(ChapterSeekListener(menu))
        menu.setTitle("")
        menu.viewBinding.tvListen.setOnClickListener(DialogClickListener(menu, 1))
        menu.viewBinding.tvAutoPage.setOnClickListener(DialogActionListener(menu, 2))
        menu.viewBinding.ivBack.setOnClickListener(ViewClickListener(menu, 2))
        menu.viewBinding.sendGift.setOnClickListener(DialogButtonListener(menu, 1))
        menu.viewBinding.tvAddShelf.setOnClickListener(MenuActionListener(menu, 3))
        menu.viewBinding.tvSetting.setOnClickListener(MenuItemClickListener(menu, 0))
        menu.viewBinding.downloadBook.setOnClickListener(PopupClickListener(menu, 3))
        menu.viewBinding.refreshBook.setOnClickListener(RefreshClickListener(menu, 2))
        menu.viewBinding.moreSetting.setOnClickListener(SettingClickListener(menu, 3))
        menu.viewBinding.tvReadMode.setOnClickListener(ToolClickListener(menu, 2))
        menu.viewBinding.tvFont.setOnClickListener(ClickWrapper(menu, 3))
        menu.viewBinding.tvReadHuanYuan.setOnClickListener(ChangeSourceClickListener(menu, 0))
        menu.viewBinding.tvComment.setOnClickListener(ButtonClickListener(menu, 3))
        // Removing the observer before adding it again keeps a single registration of the menu's
        // style observer.
        ReaderSettings.pageStyleData.removeObserver(menu.pageStyleObserver)
        ReaderSettings.pageStyleData.observe(menu.activity, menu.pageStyleObserver)

        val drawer = drawerController
        // The bookmark list gets a layout manager and adapter only when the host supports
        // bookmarks; otherwise it stays hidden.
        if (drawer.host.hasBookmark()) {
            drawer.viewBinding.rvMark.visibility = View.VISIBLE
            drawer.viewBinding.rvMark.layoutManager = LinearLayoutManager(drawer.activity)
            drawer.viewBinding.rvMark.adapter = drawer.bookmarkAdapter
        } else {
            drawer.viewBinding.rvMark.visibility = View.GONE
        }
        drawer.viewBinding.llDownload.visibility = if (drawer.host.hasDownload()) View.VISIBLE else View.GONE
        drawer.viewBinding.lvCatalog.adapter = drawer.catalogAdapter()
        drawer.viewBinding.lvCatalog.isFastScrollEnabled = true
        drawer.viewBinding.lvCatalog.setOnItemClickListener(CatalogItemClickListener(drawer))
        val catalogTabLayout = drawer.viewBinding.tabLayout
        val catalogTab = catalogTabLayout.newTab()
        catalogTab.setText(2131820943)
        // The catalog tab is added selected; the bookmark tab is added after it, unselected, and
        // only with bookmark support.
        catalogTabLayout.addTab(catalogTab, true)
        if (drawer.host.hasBookmark()) {
            val markTabLayout = drawer.viewBinding.tabLayout
            val markTab = markTabLayout.newTab()
            markTab.setText(2131820961)
            markTabLayout.addTab(markTab)
        }
        ReaderSettings.pageStyleData.observe(drawer.activity, Observer(DrawerStyleAction(drawer)))
        ClickUtils.setOnSingleClick(drawer.viewBinding.tvSort, ReaderClickAction(drawer, 0))
        drawer.viewBinding.tabLayout.addOnTabSelectedListener(DrawerTabListener(drawer))
        drawer.viewBinding.btnTop.setOnClickListener(ReaderClickHandler(drawer, 0))
        drawer.viewBinding.btnBottom.setOnClickListener(DrawerClickListener(drawer, 0))
        // Chapters are loaded after the adapter, click listener and tabs are in place.
        drawer.loadChapters()

        lifecycle.addObserver(BrightObserver(this))
        lifecycle.addObserver(bottomPage)
        observeSettings()
        initViewClick()
        // The installer gets true when voice is enabled, or when full screen or hidden navigation
        // is set.
        lifecycle.addObserver(
            VoiceInstaller(
                SettingsManager.isVoiceEnabled() || ReaderSettings.isFullScreen || ReaderSettings.isHideNavigation,
            ),
        )
        // The config observer is registered inside the coroutine, and then checkApiSwitch forces
        // ApiSwitch to initialize.
        lifecycleScope.launch {
            AppConfig.configLiveData.observe(
                this@ActivityBaseReader,
                Observer(ConfigChangeAction(this@ActivityBaseReader))
            )
            checkApiSwitch()
        }
        // The subclass hook runs after all setup; by default it records read history.
        onReaderReady()
    }

    private fun initBrightness(){
        //初始化亮度
        if (CacheStores.readerSetting.getInt("KEY_BRIGHTNESS_MODEL",0) == 1){
            // With brightness mode 1, the stored level (default 40) on a 0–255 scale becomes a
            // fraction: 40 × (1/255) ≈ 0.157.
            val brightness = CacheStores.readerSetting.getInt("KEY_BRIGHTNESS",40)
            try {
                val lp: WindowManager.LayoutParams = window.attributes
                lp.screenBrightness = brightness * (1f / 255f)
                Log.d(
                    "BrightnessUtils",
                    "lp.screenBrightness == " + lp.screenBrightness
                )
                window.attributes = lp
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            try {
                val lp: WindowManager.LayoutParams = window.attributes
                // -1 removes the window's override, so the screen follows the system brightness.
                lp.screenBrightness = -1f
                window.attributes = lp
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
