/*
 * Base activity for a book reader: it builds the page view, menu, chapter drawer, listening
 * controls and volume-key paging, and subclasses supply the page loader and the menu and drawer
 * callbacks. The binding, view model and controllers are lazy properties, so the first read
 * inflates the layout and calls the matching factory. `onFirstStart` runs the setup in order. It
 * sets up the bars, hooks the voice-engine callbacks, launches the load and resume tasks, restores
 * brightness and reader styles, and wires the menu and drawer. It then adds lifecycle observers,
 * calls `observeEvents` and `onReaderReady`, and last opens the listen log. `onDestroy` releases
 * the shared player, and `resetRead` restarts it.
 */
package app.observers

import android.app.ProgressDialog
import android.content.res.Configuration
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bar.BarHeightRunnable
import app.base.SafeFragmentActivity
import app.binding.BookState
import app.book.DownloadClickListener
import app.cache3.CacheStores
import app.cache.PreferenceFlow
import app.cache.PreferenceKeys
import app.click.setOnSingleClick
import app.common.AppFlags
import app.router3.AppHolder
import app.databinding.ListenFlowTipBinding
import app.databinding.ReaderActivityBinding
import app.dialog.ProgressDialog2
import app.event.ReaderEvent
import app.list.bindItems
import app.listen.ListenStatus
import app.page.PageAnimation
import app.page.ScrollPageAnimation
import app.reader.PageLoader
import app.reader.ReaderSettings
import app.reader.ad.ReaderBannerAd
import app.setting.MoreSettingClickListener
import app.speech.SpeakerRepository
import app.speech2.VoiceEngine
import app.state.AppStateHolder
import io.DialogUtils
import app.usercenter.ThemeManager
import com.blankj.utilcode.util.NetworkUtils
import viewbinding.ext.ViewBindingLazy
import app.widget.DialogHelper
import com.frame.reader.listen.dialog.BookListenDialog
import com.frame.reader.listen.dialog.ListenFlowTipBinder
import com.frame.reader.listen.dialog.ListenFlowTipConfirm
import com.frame.reader.manager.ListenLogCollector
import com.frame.reader.manager.ListenLogItemBinder
import com.frame.reader.manager.ListenLogManager
import com.frame.reader.manager.ListenLogScrollListener
import com.frame.reader.manager.BookManager as ReaderManager
import com.frame.reader.page.BottomPage
import com.frame.reader.register.BrightObserver
import com.frame.reader.register.PowerService
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Base reader activity implementation handling lifecycle and setup

abstract class ActivityBaseReader : SafeFragmentActivity() {

    /**
     * Inflated on first read, so every lazy property below that touches `binding` also triggers
     * inflation.
     */
    val binding: ReaderActivityBinding by ViewBindingLazy(ReaderActivityBinding::class, { layoutInflater })
    /**
     * Activity-scoped view model; `menuHidden` and `volumeKeyTurnPage` are read from it by the bar
     * and key handling.
     */
    val readerViewModel: BookState by viewModels()
    /**
     * Hook called near the end of `onFirstStart`, after event observers are registered and before
     * the listen log is set up.
     */
    open fun onReaderReady() {}
    open fun onReaderEvent(name: String, data: String?) {}
    open fun shouldHideStatus(): Boolean = false

    companion object {
        const val initialFlag = 0
    }

    /**
     * Created on first read, which happens when `onFirstStart` adds it as a lifecycle observer.
     */
    val powerService by lazy { PowerService(this, binding.pageView) }

    open fun onMenuVisibilityChanged(visible: Boolean) {}

    val immersionBar by lazy { com.gyf.immersionbar.ImmersionBar.with(this) }

    /**
     * Called once, when `drawerController` is first read.
     */
    abstract fun drawerFactory(): ReaderDrawerBinder.Callback

    abstract fun menuFactory(): ReaderMenuController.MenuListener

    /**
     * Must be usable by the time `onFirstStart` runs; `onStop` and `onDestroy` also call it.
     */
    abstract val reader: PageLoader

    /**
     * First read happens in `updateImmersionBar` at the start of `onFirstStart`, which also calls
     * `menuFactory` at that point.
     */
    val readerMenuController: ReaderMenuController by lazy {
        ReaderMenuController(
            this,
            binding.readerMenu,
            menuFactory()
        )
    }

    val drawerController: ReaderDrawerBinder by lazy {
        ReaderDrawerBinder(
            this,
            binding.drawerLayout,
            drawerFactory()
        )
    }

    val bottomPage: BottomPage by lazy { BottomPage(this, binding.readerBottomPage) }

    /**
     * Cleared just before the dialog is shown, so one activity instance shows the statement at
     * most once.
     */
    var promptPending = true
    /**
     * Returns early if the stored don't-prompt flag is set, the statement is null or empty, or it
     * was already shown this session. Otherwise the message is two resource strings joined around
     * the statement with a newline.
     */
    fun showStatementDialog(statement: String?) {
        val cache = CacheStores.prefs()
        if (cache.getBoolean("KEY_DONT_PROMPT_STATEMENT", false)) return
        if (statement.isNullOrEmpty() || !promptPending) return
        promptPending = false

        val title = getString(com.qq.e.R.string.app_name)
        val message = getString(2131755347) + statement + "\n" + getString(2131755349)

        // "Understand" only closes the dialog, "don't prompt again" stores the choice
        val negativeText = getString(2131755554)
        val positiveText = getString(2131755553)

        // The positive button runs `DontPromptAction`, which writes `KEY_DONT_PROMPT_STATEMENT`,
        // so later calls stop at the first check.
        DialogUtils.showDialog(
            this,
            title,
            message,
            positiveText,
            negativeText,
            positiveAction = DontPromptAction
        )
    }

    /**
     * Observes with this activity as lifecycle owner, so delivery stops when it is destroyed;
     * subclasses may override to add more.
     */
    open fun observeEvents() {
        LiveEventBus.get(ReaderEvent::class.java)
            .observe(this, ReaderEventObserver(this, 0))
    }

    fun isMenuShowing(): Boolean {
        return readerMenuController.isShowing()
    }

    /**
     * Each `resetRead` call cancels the previous job, so only one restart sequence runs at a time.
     */
    var readJob: Job? = null
    /**
     * Stays true if the job is cancelled during the 300 ms delay, because `runCatching` swallows
     * the cancellation. The next call then restarts playback even if the player is idle.
     */
    private var readRestartPending = false
    /**
     * Acts only when the config mode is 1. It stops speech and the player, waits 300 ms, then
     * starts again from `reader`.
     */
    fun resetRead() {
        if (ReaderSettings.config().mode == 1) {
            readJob?.cancel(null)
            readJob = lifecycleScope.launch {
                runCatching {
                    // Skips the restart when none is pending and either the player is not playing
                    // or `ListenStatus` is inactive.
                    if (!readRestartPending && (!ReaderManager.player().isPlaying() || !ListenStatus.isActive())) return@runCatching
                    readRestartPending = true
                    VoiceEngine.stopSpeak(null)
                    ReaderManager.player().stop()
                    delay(300L)
                    readRestartPending = false
                    ReaderManager.player().start(reader)
                }
            }
        }
    }

    fun refreshMenu() {
        readerMenuController.refresh()
    }

    fun checkListenBookFlow() {
        // Shows the listen dialog each time, but prepares and starts the player only if it is not
        // already playing.
        fun firstOpenListenAction() {
            VoiceEngine.log("---[首次启动，开启自动播放]---")
            BookListenDialog(this).showDialog()
            if (!ReaderManager.player().isPlaying()) {
                ReaderManager.player().prepare()
                ReaderManager.player().start(reader)
            } else {
                VoiceEngine.log("启动菜单界面--失败，已经启动了")
            }
        }

        val speaker = VoiceEngine.config().speaker()
        // Speakers for which `isElvoTor` returns true go through the network tip; any other
        // speaker, or a null one, starts at once.
        if (speaker != null && SpeakerRepository.isElvoTor(speaker)) {
            val startAction = { firstOpenListenAction() }
            // Ask before listening unless connected or the tip was turned off
            val showTip = !NetworkUtils.isWifiConnected() &&
                CacheStores.prefs().getBoolean("KEY_LISTEN_BOOK_FLOW_TIP", true)
            if (showTip) {
                val dialog = DialogHelper.create(ListenFlowTipBinding::class.java)
                dialog.bindView(ListenFlowTipBinder)
                // The confirm handler wraps `startAction`, so playback starts only after the user
                // confirms the tip.
                dialog.onConfirm = ListenFlowTipConfirm(startAction)
                dialog.show(this)
            } else {
                startAction()
            }
        } else {
            firstOpenListenAction()
        }
    }

    // [Update Status Bar]
    fun updateImmersionBar() {
        // Reset to bars-shown and applied before the final mode is chosen below.
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_SHOW_BAR)
        immersionBar.init()
        val theme = ReaderSettings.themeLiveData.value
        // A null theme counts as day, which gives dark status-bar text.
        val isNight = theme != null && theme.isNight
        val isDialogVisible = readerMenuController.viewBinding.menuContainer.isShown
        val isMenuVisible = !readerViewModel.menuHidden
        immersionBar.statusBarDarkFont(!isNight, 0.2f)
        immersionBar.navigationBarColor(com.qq.e.union.tt.R.color.black)
        // Example: menu visible but menu container not shown gives `FLAG_HIDE_STATUS_BAR`; neither
        // visible hides both bars.
        immersionBar.hideBar(
            when {
                isDialogVisible && isMenuVisible -> com.gyf.immersionbar.BarHide.FLAG_SHOW_BAR
                isDialogVisible -> com.gyf.immersionbar.BarHide.FLAG_HIDE_NAVIGATION_BAR
                isMenuVisible -> com.gyf.immersionbar.BarHide.FLAG_HIDE_STATUS_BAR
                else -> com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR
            }
        )
        immersionBar.init()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val loader = reader
        // Dropping the cached layout and bitmap makes the loader rebuild pages for the new screen
        // size.
        loader.cachedLayout = null
        loader.cachedBitmap = null

        val controller = readerMenuController
        val activity = controller.activity
        val onBarHeight = MenuOrientationUpdater(controller)

        // In landscape the status-bar height is applied at once. In portrait the update is posted
        // to the decor view and runs later on the UI thread.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onBarHeight.invoke(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity))
        } else {
            activity.window.decorView.post(BarHeightRunnable(activity, onBarHeight, 1))
        }

        // The bottom menu bar lays out horizontally in landscape and vertically otherwise.
        controller.viewBinding.bottomBar.orientation =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
    }

    override fun onDestroy() {
        super.onDestroy()

        // The player and page loader are released here, and the shared slide animations lose their
        // listeners so they stop calling back into this screen.
        ReaderManager.player().release()
        reader.destroy()

        ReaderManager.bottomInAnim.setAnimationListener(null)
        ReaderManager.bottomOutAnim.setAnimationListener(null)
    }

    /**
     * Swallows volume-key presses when not playing and volume paging is on, so the system volume
     * does not change; the page turns on key up.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (ReaderManager.player().isPlaying()) return super.onKeyDown(keyCode, event)
        if (!readerViewModel.volumeKeyTurnPage) return super.onKeyDown(keyCode, event)

        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Volume up turns to the previous page and volume down to the next. In scroll-animation mode
     * it returns false without calling super, and while playing all keys go to super.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (ReaderManager.player().isPlaying()) return super.onKeyUp(keyCode, event)
        if (!readerViewModel.volumeKeyTurnPage) return super.onKeyUp(keyCode, event)

        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                val pageView = reader.pageView
                if (pageView.pageAnim !is ScrollPageAnimation) {
                    pageView.turnPage(PageAnimation.Direction.PRE)
                    return true
                }
                return false
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val pageView = reader.pageView
                if (pageView.pageAnim !is ScrollPageAnimation) {
                    pageView.turnPage(PageAnimation.Direction.NEXT)
                    return true
                }
                return false
            }
        }

        return super.onKeyUp(keyCode, event)
    }


    // 初始化阅读
    override fun onFirstStart() {

        // This first reads `readerMenuController`, so the menu controller and binding exist before
        // the steps below.
        updateImmersionBar()

        // The voice-engine callbacks are set before the load and resume tasks launch, so those
        // tasks can fire them.
        VoiceEngine.onPrepared = ListenPreparedCallback(this)

        val title = ReaderManager.currentBook().title
        VoiceEngine.bookTitle = title

        VoiceEngine.onPaused = ListenPausedCallback(this)

        VoiceEngine.onResumed = ListenResumedCallback(this)

        VoiceEngine.onFinished = ListenFinishedCallback(this, null)

        // Loading runs on the IO dispatcher and resuming runs on the main scope; both are
        // cancelled with the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO, block = LoadReaderTask(this, null))

        lifecycleScope.launch(block = ResumeListenTask(this, null))

        // Disable drawers and set initial UI state based on settings
        binding.readerDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.readerDrawer.setFocusableInTouchMode(false)

        val settings = ReaderSettings
        val cache = CacheStores.prefs()
        if (cache.getInt(
                "KEY_BRIGHTNESS_MODEL",
                0
            ) == 1
        ) { // Manual mode applies the saved brightness
            val num = cache.getInt(
                "KEY_BRIGHTNESS",
                40
            )
            try {
                val localAttributes = getWindow().getAttributes()
                // The stored level is scaled into a window brightness. For example, the default 40
                // gives about 0.157.
                localAttributes.screenBrightness = num * 0.00392156862745098f
                Log.d(
                    "BrightnessUtils",
                    "lp.screenBrightness == " + localAttributes.screenBrightness
                )
                getWindow().setAttributes(localAttributes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val lp = getWindow().getAttributes()
                // Any mode other than 1 clears the override so the window follows the system
                // brightness.
                lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                getWindow().setAttributes(lp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Republishes the stored background so observers draw with it.
        settings.backgroundLiveData().setValue(settings.background())

        // Page mode, text style and page style are applied before the menu and events are wired.
        reader.setPageMode(settings.pageMode())
        reader.setTextStyle(settings.textStyle())

        reader.setPageStyle(settings.pageStyle())

        binding.pageView.setReaderAdListener(ReaderBannerAd(this, binding.chapterAdView))

        readerMenuController.apply {
            // Each optional entry shows only when the menu listener says so.
            viewBinding.sendGift.setVisibility(if (listener.showSendGift()) View.VISIBLE else View.GONE)
            viewBinding.downloadBook.setVisibility(if (listener.showDownload()) View.VISIBLE else View.GONE)
            viewBinding.refreshBook.setVisibility(if (listener.showRefresh()) View.VISIBLE else View.GONE)
            viewBinding.moreSetting.setVisibility(if (listener.showMoreSetting()) View.VISIBLE else View.GONE)
            viewBinding.tvReadHuanYuan.setVisibility(if (listener.showHuanYuan()) View.VISIBLE else View.GONE)
            AppStateHolder.stateLiveData.observe(activity, MenuStateObserver(this))
            // Same bar-height handling as in `onConfigurationChanged`.
            val onBarHeight = MenuInsetUpdater(this)
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                onBarHeight.invoke(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity))
            } else {
                activity.window.decorView.post(BarHeightRunnable(activity, onBarHeight, 1))
            }
            // Eye mode is not offered in night mode
            if (ThemeManager.isNightMode) {
                viewBinding.tvNightMode.setSelected(true)
                viewBinding.tvEyeMode.setVisibility(View.GONE)
                listener.setEyeMode(false)
            } else {
                viewBinding.tvNightMode.setSelected(false)
                viewBinding.tvEyeMode.setVisibility(View.VISIBLE)
                when (CacheStores.prefs().getBoolean("KEY_OPEN_EYE_MODE", false)) {
                    true -> {
                        listener.setEyeMode(true)
                        viewBinding.tvEyeMode.setSelected(true)
                    }

                    false -> {
                        listener.setEyeMode(false)
                        viewBinding.tvEyeMode.setSelected(false)
                    }
                }
            }
            viewBinding.tvEyeMode.setOnClickListener(EyeModeClickListener(this, 0))
            // Repeat taps on night mode within 3000 ms are ignored.
            viewBinding.tvNightMode.setOnSingleClick(3000L, onClick = NightModeClickAction(this))
            viewBinding.seekBar.setEnabled(false)
            viewBinding.tvPrevChapter.setOnSingleClick(onClick = PrevChapterClickAction(this))
            viewBinding.tvNextChapter.setOnSingleClick(onClick = NextChapterClickAction(this))
            viewBinding.seekBar.setOnSeekChangeListener(ChapterSeekListener(this))
            setProgressTip("")
            viewBinding.tvCatalog.setOnSingleClick(onClick = CatalogClickAction(this))
            viewBinding.menuOutside.setOnClickListener(MenuOutsideClickListener(this))
            viewBinding.tvListen.setOnSingleClick(onClick = ListenClickAction(this))
            viewBinding.sendGift.setOnClickListener(SendGiftClickListener(this, 0))
            viewBinding.ivBack.setOnClickListener(BackClickListener(this, 0))
            viewBinding.downloadBook.setOnClickListener(DownloadClickListener(this, 1))
            viewBinding.refreshBook.setOnClickListener(RefreshBookClickListener(this, 0))
            viewBinding.moreSetting.setOnClickListener(MoreSettingClickListener(this, 2))
            viewBinding.tvBrightness.setOnSingleClick(onClick = BrightnessClickAction(this))
            viewBinding.tvFontSetting.setOnSingleClick(onClick = FontSettingClickAction(this))
            viewBinding.tvReadHuanYuan.setOnSingleClick(onClick = HuanYuanClickAction(this))
            viewBinding.tvPageMode.setOnSingleClick(onClick = PageModeClickAction(this))
            val themeLiveData = ReaderSettings.themeLiveData
            // Removing the observer first keeps `themeObserver` from being registered twice if
            // setup runs again.
            themeLiveData.removeObserver(themeObserver)
            themeLiveData.observe(activity, themeObserver)
        }

        drawerController.apply {
            // The bookmark list and its tab appear only when the callback allows bookmarks; the
            // chapter tab is always added first and selected.
            if (callback.showBookMark()) {
                viewBinding.rvMark.setVisibility(View.VISIBLE)
                viewBinding.rvMark.setLayoutManager(LinearLayoutManager(activity))
                viewBinding.rvMark.setAdapter(markAdapter)
            } else {
                viewBinding.rvMark.setVisibility(View.GONE)
            }
            viewBinding.llDownload.setVisibility(if (callback.showDownload()) View.VISIBLE else View.GONE)
            viewBinding.lvChapter.setAdapter(chapterAdapter())
            viewBinding.lvChapter.setFastScrollEnabled(true)
            viewBinding.lvChapter.setOnItemClickListener(ChapterItemClickListener(this))
            viewBinding.tabLayout.apply {
                var tab = newTab()
                tab.setText(2131755333)
                addTab(tab, true)
                if (callback.showBookMark()) {
                    tab = newTab()
                    tab.setText(2131755346)
                    addTab(tab)
                }
            }

            ReaderSettings.themeLiveData.observe(activity, DrawerThemeObserver(this, 0))
            // Repeat taps on locate are ignored for 300 ms.
            viewBinding.tvLocate.setOnSingleClick(300L, onClick = LocateClickAction(this))

            viewBinding.tabLayout.addOnTabSelectedListener(DrawerTabSelectedListener(this))

            viewBinding.tvSort.setOnSingleClick(onClick = SortClickAction(this))
            viewBinding.tvDownloadAll.setOnSingleClick(onClick = DownloadAllClickAction(this))
            // Fills the chapter list after its adapter and click listener are set.
            updateChapters()
        }


        // The power service and brightness observer follow this activity's lifecycle events.
        this@ActivityBaseReader.lifecycle.addObserver(powerService)
        this@ActivityBaseReader.lifecycle.addObserver(BrightObserver(this))

        // Event observers are registered before `onReaderReady`, so the subclass hook can rely on
        // them.
        observeEvents()
        onReaderReady()

        // Launched so the suspending preference read in `initListenLog` does not block the rest of
        // setup.
        lifecycleScope.launch {
            AppStateHolder.stateLiveData.observe(
                this@ActivityBaseReader,
                ReaderStateObserver(this@ActivityBaseReader, 0)
            )
            initListenLog()
        }
    }

    override fun onPause() {
        super.onPause()
        // Reading `loadingDialog` here creates it on the first pause if it was never used.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Pauses the page loader whenever the activity leaves the screen.
        reader.pause()
    }

    /**
     * Shows the listen log list when enabled in the stored preferences.
     */
    suspend fun initListenLog() {
        // Returns at once in non-debug builds. Otherwise it reads the flag once from the data
        // store with a default of false, then inflates the log stub seeded with one entry and
        // starts the collector.
        if (!AppFlags.isDebug()) return
        val store = CacheStores.dataStore(AppHolder.instance)
        val showLog = PreferenceFlow(store.data, PreferenceKeys.SHOW_LISTEN_LOG, false).first()
        if (showLog) {
            val manager = ListenLogManager()
            val view = binding.viewListenLog.inflate()
            manager.rvItem = view as RecyclerView
            manager.adapter = manager.rvItem.bindItems(
                listOf(ListenLogManager.LogItem("开启听书-初始化SDK")),
                onBind = ListenLogItemBinder(manager)
            )
            manager.rvItem.addOnScrollListener(ListenLogScrollListener(manager))
            lifecycleScope.launch(block = ListenLogCollector(this, manager, null))
        }
    }

    /**
     * A horizontal progress dialog that cannot be cancelled, created on first use.
     */
    val loadingDialog by lazy {
        ProgressDialog2(this).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setCancelable(false)
            setMessage("加载中…")
        }
    }

}
