/*
 * A list screen that runs a crawl search over siteList and shows WebBookTestResult rows. A refresh
 * clears the previous results and passes siteList to CrawlLauncher with a SearchResultCallback. An
 * empty siteList goes straight to the empty state instead. The title bar adds a scan menu that
 * sets up the shared QrManager, sorts camera and storage permissions through PermissionUtils into
 * granted and missing, and then either continues or starts a permission request.
 */
package com.mileno.book.common.usercenter

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import loadstate.EmptyCallback
import cn.bertsir.zbar.utils.PermissionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.crawl.CrawlLauncher
import app.ui.binding.RefreshListBinding6
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import app.list.BaseListFragment
import adapter.MultiTypeAdapter
import cn.bertsir.zbar.QrConfig
import viewbinding.ext.viewBinding as bindingLazy

/**
 * Refresh and load-more are both enabled, but loading on create is off, so the list starts in the
 * empty state and fills only after a refresh.
 */
class TestWebBookFragment : BaseListFragment() {
    companion object {
        const val initialCount = 0
    }

    val binding by bindingLazy<RefreshListBinding6>()
    val siteList: List<String> = ArrayList()
    val searchManager = CrawlLauncher()
    /**
     * A copy-on-write list: readers iterate a snapshot while other threads add to it, and it is
     * emptied before each new search.
     */
    val results = CopyOnWriteArrayList<WebBookTestResult>()

    override val title: String?
        get() = "测试全网"

    override fun initTitleBar() {
        super.initTitleBar()
        // Shows the empty state as soon as the title bar is set up, before any search has run.
        showEmpty()
        pageLayout.titleBar?.run {
            // Tapping this menu item fills a QrConfig, installs it on the shared QrManager
            // instance, runs the permission check and then attaches the result callback.
            addMenu("扫一扫") {
                val fragment = this@TestWebBookFragment
                val scanConfig = QrConfig()
                scanConfig.descText = "(全网)"
                scanConfig.saveImage = false
                scanConfig.saveDelay = 5000
                scanConfig.saveLocation = 1
                scanConfig.cacheLastImage = false
                scanConfig.autoZoom = false
                scanConfig.showAlbum = true
                scanConfig.showZoom = true
                scanConfig.showLight = true
                scanConfig.initialZoom = -1
                scanConfig.initialLightState = -1
                scanConfig.lightOffDelay = 2000

                scanConfig.codeType = 1

                scanConfig.albumCodeType = 1

                scanConfig.flashOffset = 25
                scanConfig.dynamicFocus = true
                scanConfig.playSound = true
                scanConfig.albumScanBarcode = true
                scanConfig.titleText = "全网"
                scanConfig.albumButtonColor = Color.BLUE
                scanConfig.flashButtonColor = Color.BLACK
                scanConfig.customAnimation = false
                scanConfig.removeCameraAnimation = false

                scanConfig.screenshotScan = false
                scanConfig.cameraSwitchMode = 1

                scanConfig.optimizeDecode = false
                scanConfig.pickImageText = "选择要识别的图片"
                scanConfig.continuousScan = false

                val scanManager = cn.bertsir.zbar.QrManager.getInstance()
                scanManager.options = scanConfig
                val activity = fragment.activity
                val resultCallback = androidx.media2.session.b_2(fragment)
                if (scanManager.options == null) {
                    scanManager.options = QrConfig()
                }
                // Request camera and storage permissions, then start scanning
                val permissions = arrayOf("android.permission-group.CAMERA", "android.permission-group.STORAGE")
                PermissionUtils.mApp = activity
                // Needs an attached activity, because the !! throws when activity is null; that
                // same activity was just set as PermissionUtils.mApp for the package lookups
                // below.
                val packageName = activity!!.packageName
                val packageManager = PermissionUtils.mApp.packageManager
                // Reads the permissions the app's package requests. A NameNotFoundException is
                // printed and treated as requesting none.
                val requestedPermissions: List<String> = try {
                    Arrays.asList(*packageManager.getPackageInfo(packageName, 4096).requestedPermissions)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    Collections.emptyList()
                }
                // Stored in a class-level field of PermissionUtils, so every PermissionUtils
                // instance shares it.
                PermissionUtils.PERMISSIONS = requestedPermissions
                val permissionUtils = PermissionUtils(*permissions)
                permissionUtils.mOnRationaleListener = cn.bertsir.zbar.b_2(scanManager)
                permissionUtils.mFullCallback = cn.bertsir.zbar.a_2(scanManager, activity)
                // Both lists are recreated on every tap, so the sorting below reflects only the
                // current permission state.
                permissionUtils.mPermissionsGranted = ArrayList()
                permissionUtils.mPermissionsRequest = ArrayList()
                // Below API 23 every permission goes into mPermissionsGranted and the same call as the
                // nothing-missing case runs.
                if (Build.VERSION.SDK_INT < 23) {
                    permissionUtils.mPermissionsGranted.addAll(permissionUtils.mPermissions)
                    permissionUtils.requestCallback()
                } else {
                    // A permission goes into mPermissionsGranted when PermissionUtils.isGranted accepts it, and
                    // into mPermissionsRequest otherwise.
                    for (permission in permissionUtils.mPermissions) {
                        if (PermissionUtils.isGranted(permission)) {
                            permissionUtils.mPermissionsGranted.add(permission)
                            continue
                        }
                        permissionUtils.mPermissionsRequest.add(permission)
                    }
                    // With nothing in mPermissionsRequest, this takes the same path as the pre-23 branch.
                    if (permissionUtils.mPermissionsRequest.isEmpty()) {
                        permissionUtils.requestCallback()
                    } else {
                        permissionUtils.startPermissionActivity()
                    }
                }
                scanManager.resultCallback = resultCallback
            }

        }
    }

    override fun addLoadSirCallbacks(builder: LoadSir.Builder?) {
        // Only EmptyCallback is registered, and showEmpty below depends on it. A null builder
        // registers nothing.
        builder?.addCallback(EmptyCallback())
    }

    override fun showEmpty() {
        // Ends the refresh on the layout before switching to the empty callback. With a null
        // loadService, only this step runs.
        loadingController.smartRefreshLayout.finishRefresh()
        loadService?.showCallback(EmptyCallback::class.java)
    }


    override fun isRefreshEnabled(): Boolean = true

    override fun isLoadMoreEnabled(): Boolean = true

    override val recyclerView: SwipeRecyclerView get() = binding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = binding.swipeRefresh

    override val shouldLoadOnCreate: Boolean
        get() = false

    /**
     * Binds WebBookTestResult items to a ResultProvider.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) = adapter.run {
        val resultProvider = ResultProvider()
        resultProvider.itemCallback = android.support.v4.media.e_2.a
        register(WebBookTestResult::class.java, resultProvider)

    }

    override fun setupViews() {
        val controller = loadingController
        // Runs on each refresh. It shows loading, then either shows the empty state when siteList
        // has no entries, or clears the old results and starts a crawl over siteList, passing this
        // fragment and the controller to SearchResultCallback.
        controller.setOnRefresh {
            showLoading()
            if (siteList.isEmpty()) {
                showEmpty()
            } else {
                // Cleared before searching, so results from an earlier run do not mix with the new
                // ones.
                results.clear()
                searchManager.search(siteList, SearchResultCallback(this, controller))
            }
        }
    }

    override fun createContentView(context: Context): View = binding.root


}
