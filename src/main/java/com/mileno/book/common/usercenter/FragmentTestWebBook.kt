/*
 * A test screen that searches a list of site URLs in parallel and lists one result row per site,
 * and that offers a toolbar scan action. onViewCreated shows the empty state and adds the scan
 * button. A tap on that button configures the shared QrManager, sorts the camera and storage
 * permission groups into granted and still-to-request, and then installs a ScanResultHandler. A
 * refresh with sites present clears earlier results, resets the BookSearchRunner progress, and
 * starts one IO coroutine per site, each reporting through WebBookSearchCallback. ResultProvider
 * renders each TestWebBookResult as a numbered URL with a found or not-found status.
 */
package com.mileno.book.common.usercenter

import adapter.BindingHolder
import adapter.MultiTypeAdapter
import adapter.OnItemClickListener
import app.ui.widget.addRightText
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.bertsir.zbar.utils.PermissionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.kingja.loadsir.core.LoadSir
import com.mileno.book.common.websearch.bean.WebBookBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.crawl.BookSearchRunner
import app.binding.CoinRecordBinding
import databinding.WebBookResultItemBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loadstate.EmptyCallback
import refreshlist.BaseRefreshListFragment
import cn.bertsir.zbar.QrConfig
import site.BookSite

@Route(path = "/app/fragment_test_webbook")
class FragmentTestWebBook : BaseRefreshListFragment() {
    companion object {
        const val defaultIndex = 0
    }

    val viewBinding: CoinRecordBinding by ViewModelLazy2(
        CoinRecordBinding::class,
        FragmentTestWebBookLayoutInflaterProvider(this)
    )

    /**
     * Each entry becomes both the name and the url of a BookSite. While it is empty, a refresh
     * only shows the empty state.
     */
    val bookSiteList: MutableList<String> = ArrayList()

    val webBookSearcher = BookSearchRunner()

    /**
     * A copy-on-write list, so iterating it never throws ConcurrentModificationException even if
     * it changes meanwhile. It is cleared at the start of each non-empty refresh.
     */
    val searchResults = CopyOnWriteArrayList<TestWebBookResult>()

    override fun onViewCreated() {
        super.onViewCreated()
        // The empty state appears first, before any refresh has produced rows.
        showEmptyState()
        baseActivity.toolbarHolder?.addRightText("扫一扫") {
            val fragment = this@FragmentTestWebBook
            val config = QrConfig().apply {
                descriptionText = "(全网)"
                showDescription = false
                showLight = true
                showTitle = true
                showAlbum = true
                cornerColor = -1
                lineColor = -1
                lineSpeed = 2000
                scanType = 1
                scanViewType = 1
                cornerWidth = 25
                playSound = true
                vibrate = true
                autoZoom = true
                titleText = "全网"
                titleBackgroundColor = Color.BLUE
                titleTextColor = Color.BLACK
                fingerZoom = false
                doubleTapZoom = false
                autoLight = false
                screenOrientation = 1
                loopScan = false
                albumText = "选择要识别的图片"
                useCustomLine = false
                loopWaitMillis = 5000
                decodeMode = 1
                showDebugInfo = false
                cropEnabled = false
            }
            // QrManager is a singleton, so each tap replaces its options and result callback for
            // every caller.
            val manager = cn.bertsir.zbar.QrManager.getInstance()
            manager.options = config
            val hostActivity: FragmentActivity? = fragment.activity
            val callback = androidx.core.view.inputmethod.ScanResultHandler(fragment, 6)
            if (manager.options == null) {
                manager.options = QrConfig()
            }
            val permissions = arrayOf("android.permission-group.CAMERA", "android.permission-group.STORAGE")
            PermissionUtils.mApp = hostActivity
            // The !! throws if the fragment is not attached to an activity.
            val packageName = hostActivity!!.packageName
            val packageManager = PermissionUtils.mApp.packageManager
            // Permissions declared in the manifest of this app
            val requestedPermissions: List<String> = try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.asList()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                emptyList()
            }
            // PERMISSIONS and mApp are static on PermissionUtils, so they are shared by every
            // PermissionUtils instance.
            PermissionUtils.PERMISSIONS = requestedPermissions
            val utils = PermissionUtils(*permissions)
            utils.mOnRationaleListener = cn.bertsir.zbar.b(manager)
            utils.mFullCallback = cn.bertsir.zbar.a_2(manager, hostActivity)
            utils.mPermissionsGranted = ArrayList()
            utils.mPermissionsRequest = ArrayList()
            // Below API 23 there are no runtime permissions, so every requested permission counts
            // as granted and the callback runs at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                utils.mPermissionsGranted.addAll(utils.mPermissions)
                utils.requestCallback()
            } else {
                // Splits the permissions into those PermissionUtils.isGranted accepts (mPermissionsGranted)
                // and the rest (mPermissionsRequest). With none left to request, utils.requestCallback()
                // runs directly; otherwise utils.startPermissionActivity() runs.
                for (permission in utils.mPermissions) {
                    if (PermissionUtils.isGranted(permission)) {
                        utils.mPermissionsGranted.add(permission)
                        continue
                    }
                    utils.mPermissionsRequest.add(permission)
                }
                if (utils.mPermissionsRequest.isEmpty()) {
                    utils.requestCallback()
                } else {
                    utils.startPermissionActivity()
                }
            }
            manager.resultCallback = callback
        }
    }

    fun getLoadSirBuilder(builder: LoadSir.Builder?) {
        // Registers EmptyCallback so that showCallback(EmptyCallback::class.java) can find it.
        builder?.addCallback(EmptyCallback())
    }

    fun showEmptyState() {
        // The refresh spinner stops first. loadService is nullable, so without it only the spinner
        // stops.
        controller.smartRefreshLayout.finishRefresh()
        loadService?.showCallback(EmptyCallback::class.java)
    }

    override fun onCreateRootView(context: Context): View = viewBinding.root

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun isAutoRefreshEnabled(): Boolean = true

    override fun isPullToRefreshEnabled(): Boolean = true

    fun isLoadMoreEnabled(): Boolean = false

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            TestWebBookResult::class.java,
            ResultProvider().apply { clickListener = OnItemClickListener { _, _ -> } })
    }

    override fun loadInitialData() {
        val refreshController = controller
        refreshController.startRefresh {
            // The loading state shows even when the list is empty; showEmptyState then replaces it
            // immediately.
            showLoading()
            if (bookSiteList.isEmpty()) {
                showEmptyState()
            } else {
                searchResults.clear()
                val runner = webBookSearcher
                val siteList = bookSiteList
                val callback = WebBookSearchCallback(this, refreshController)
                // Reset the progress before starting a new search
                runner.progress.results.clear()
                runner.progress.status = 0
                runner.progress.status = 1
                runner.progress.updateStatus(1, siteList.size)
                val sites = siteList.map { BookSite(name = it, url = it) }
                for (site in sites) {
                    // One coroutine is started per site, all in parallel on Dispatchers.IO. They
                    // run in the runner's own scope rather than lifecycleScope, and every one
                    // shares the same callback.
                    runner.scope.launch(Dispatchers.IO) {
                        runner.searchSite(site, callback)
                    }
                }
            }

        }
    }

    override fun getPageTitle(): String = "测试全网"


    class ResultProvider : ItemViewBindingProvider<WebBookResultItemBinding, TestWebBookResult>() {
        override fun bindItem(
            holder: BindingHolder<WebBookResultItemBinding>,
            viewBinding: WebBookResultItemBinding,
            item: TestWebBookResult,
            position: Int
        ) {
            // Rows are numbered from 1: position 0 with url "a.com" reads "1.a.com".
            viewBinding.title.text = "${position + 1}.${item.url}"
            // A row counts as not found when there is no bean or when validBook() rejects it.
            if (item.webBookBean == null || !item.webBookBean.validBook()) {
                viewBinding.status.text = "没有找到！"
            } else {
                viewBinding.status.text = "找到一本书，点击打开"
            }
        }
    }

    /**
     * Holds one row per searched site. webBookBean defaults to null, which renders as not found.
     */
    data class TestWebBookResult(
        val url: String,
        val webBookBean: WebBookBean? = null,
    )
}
