/*
 * Shows a search site's page in a WebView while a crawler looks for sites that carry the book the
 * user typed. A new keyword from the shared activity view model starts a search. The search resets
 * the crawler, shows a loading panel with a seconds counter, loads the site's search URL and
 * starts the crawl job. Each finished page passes its cookies to the crawler's logger and to
 * per-site reader settings. Crawler callbacks either list the found sites or show a no-result
 * message that hides after two seconds, and destroying the view stops both the counter and the
 * crawler.
 */
package search

import action.BookShuYouFragment
import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import binding.SearchResultItemBinding
import binding.SearchWebBinding
import app.click.SwitchClickListener
import com.frame.reader.manager.UserAgentManager
import com.mileno.book.common.websearch.bean.WebBookBean
import crawl.AsyncLogger
import app.crawl.Crawl
import app.crawl.CrawlListener
import app.crawl.FinishCallback
import app.crawl.SearchCoroutine
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.listener2.ClickDispatcher
import app.util5.ResUtils as ResourceUtil2
import app.reader.ReaderSettings
import app.spans.SpanItem
import span.SpanUtils
import app.cache3.CacheStores
import app.ui.util.cancelIfActive
import bookstore.search.SearchViewModel
import websearch.site.BingSite
import websearch.site.DefaultSite
import websearch.site.Qihu360Site
import websearch.site.SearchSite
import websearch.site.SougouSite

@SuppressLint("SetTextI18n")
class FragmentSearchWeb : BaseFragment() {

    /**
     * The "name" argument picks the site from SearchSite.sites; a missing or unknown name falls
     * back to the map's first entry.
     */
    private val site: SearchSite by lazy {
        SearchSite.sites[arguments?.getString("name")] ?: SearchSite.sites.values.first()
    }

    /**
     * Built lazily from the resolved site and shared by startSearch, showResults and every cancel
     * path.
     */
    val searcher: Crawl by lazy {
        Crawl(site)
    }

    /**
     * Last keyword searched; the query observer compares against it so a repeated query does not
     * restart the search.
     */
    private var keyword: String = ""

    val binding: SearchWebBinding by ViewModelLazy2(SearchWebBinding::class, { layoutInflater })
    /**
     * Scoped to the activity, so the query and startTime are shared with whatever else uses this
     * view model there.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * 获取 Cookie
     */
    private fun setupCookies(url: String) {

        // If getCookie yields null, assigning it to a non-null String throws; runCatching then
        // drops the call and neither store is updated.
        runCatching {
            val webUrl = url
            val cookieManager: CookieManager = CookieManager.getInstance()
            var cookie: String = cookieManager.getCookie(webUrl)
            // startSearch checks this status to decide whether to swap in the site's saved cookie.
            searcher.logger.status = cookie

            ReaderSettings.setSiteCookie(site, cookie)
        }
    }


    override fun onLazyCreate() {
        super.onLazyCreate()

        // WebChromeClient 用于处理“浏览器级别”的更高级功能；
        // WebViewClient 专门用于监听所有发生在网页内部的核心事件。
        binding.webView.webViewClient = webViewClient

        binding.webView.webChromeClient = webChromeClient
        binding.webView.setInitialScale(100)
        val webSettings: WebSettings = binding.webView.settings

        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The user agent set here is replaced in onEmpty by logger.summary, which startSearch
        // fills from the same manager.
        webSettings.userAgentString = UserAgentManager.getUserAgent()
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        webSettings.textZoom = 100

        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false           //是否要下载图片，如果要就是 false
        webSettings.loadsImagesAutomatically = true     //是否开启自动加载图片
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 是否支持自动弹窗
        webSettings.allowFileAccess = true              //设置是否允许 WebView 使用 File 协议

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        webSettings.setSupportZoom(true) // 是否支持屏幕缩放

        // 禁用内置的缩放控件
        webSettings.builtInZoomControls = false

        // 根据页面内容的大小自适应页面大小
        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.loadWithOverviewMode = true// 缩放至屏幕的大小
        webSettings.displayZoomControls = false

        // 开启 DOM storage 和 database storage
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // When context is null, the string template embeds "null" in the path.
        webSettings.databasePath = "${context?.filesDir?.absolutePath}/domcache"

        webSettings.setGeolocationEnabled(false)
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)

        webSettings.setSaveFormData(true)

        binding.swipeRefresh.setColorSchemeResources(2131099739)
        // Pulling down reloads the page shown and ends the refresh at once.
        binding.swipeRefresh.setOnRefreshListener {
            binding.webView.reload()
            binding.swipeRefresh.isRefreshing = false
        }

        binding.rlSearchResult.setOnClickListener(TtsService.clickListener)
        binding.btnRetry.setOnClickListener(ClickDispatcher(this, 11))
        binding.btnClose.setOnClickListener(SwitchClickListener(this, 17))

        // Bound to the fragment's lifecycle; empty queries and a repeat of the current keyword are
        // ignored.
        searchViewModel.query.observe(this) { _keyword ->
            if (_keyword.isNotEmpty() && _keyword != keyword) {
                keyword = _keyword
                startSearch(_keyword)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The seconds counter and the crawl job are stopped together so neither keeps touching the
        // binding after the view is gone.
        cancelLoading()
        searcher.cancel()
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false keeps every link inside this WebView instead of handing it to
            // another app.
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            val hostActivity = activity
            // Cookies are read only while the host activity is alive and not finishing.
            if (hostActivity != null && !hostActivity.isFinishing) {
                setupCookies(url)
            }
        }
    }

    //网页加载进度控制
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // The bar hides at 100 and otherwise shows the current percentage, for example 40
            // while loading.
            if (newProgress == 100) {
                binding.progressBar?.visibility = View.GONE
            } else {
                binding.progressBar?.visibility = View.VISIBLE

                //设置进度值
                binding.progressBar?.progress = newProgress
            }
        }

    }


    /**
     * Ticker coroutine for the loading text; null when no counter runs.
     */
    private var searchJob: Job? = null

    private fun cancelLoading() {
        searchJob?.run {
            cancelIfActive()
        }
        // Cleared so the next onEmpty assigns a fresh counter job.
        searchJob = null
    }

    /**
     * 显示无结果提示
     */
    private fun showNoResults() {
        // The crawler and the counter are stopped first so no later callback or tick overwrites
        // the message.
        searcher.cancel()
        cancelLoading()

        lifecycleScope.launch {
            // ✅ 结果面板显示
            binding.rlSearchResult.visibility = View.VISIBLE

            // ✅ 状态切换：隐藏结果标题，显示状态文案
            binding.llSearchResult.visibility = View.GONE
            binding.llSearchLoading.visibility = View.VISIBLE
            binding.rlShowBook.visibility = View.GONE

            binding.tvStatus.text = "未找到可阅读站点！"

            // Two seconds after the message appears the panel hides, unless the scope was
            // cancelled in the meantime.
            delay(2000)

            if (isActive) {
                binding.rlSearchResult.visibility = View.GONE
            }
        }
    }

    private fun startSearch(keyword: String) {
        val callback = object : CrawlListener {
            override fun onResult(state: Int, hasBooks: Boolean) {
                // State 0 means no results; a non-zero state without books leaves the panel
                // unchanged.
                if (state == 0) {
                    showNoResults()
                } else if (hasBooks) {
                    showResults()
                }
            }

            override fun onEmpty() {
                binding.rlSearchResult.visibility = View.VISIBLE
                binding.llSearchResult.visibility = View.GONE
                binding.llSearchLoading.visibility = View.VISIBLE

                // Start time of this search, kept in the shared view model.
                searchViewModel.startTime.value = SystemClock.currentThreadTimeMillis()

                searchJob = lifecycleScope.launch {
                    var second: Int = 0
                    while (isActive) {
                        // The count is incremented before it is shown, so the text reads 1 at
                        // once, then 2 after one second, and so on until the job is cancelled.
                        binding.tvStatus.text = "解析中(${++second}秒)..."
                        delay(1000L)
                    }
                }

                // Always the first result page of the site for this keyword.
                var url: String = site.buildSearchUrl(keyword, 1)
                binding.webView.settings.setUserAgentString(searcher.logger.summary)
                binding.webView.loadUrl(url)
            }

            override fun onFinish() {
                showNoResults()
            }

            override fun onBookFound(book: WebBookBean) {
                showResults()
            }
        }

        searcher.run {
            // Stopping the previous run and clearing its log and found books keeps the count and
            // list in showResults to this keyword only.
            cancel()

            log.clear()
            foundBooks.clear()
            val logger: AsyncLogger = searcher.logger

            logger.summary = UserAgentManager.getUserAgent()
            // Called before the job is launched, so the loading panel and the page load start
            // first.
            callback.onEmpty()

            // 已有 Cookie 时改用该站点保存的 Cookie
            if (logger.status.isNotEmpty()) {
                // Only replaces a cookie already captured from a page; each known site type reads
                // its own stored key, and any other site gets an empty string.
                logger.status = when (site) {
                    is DefaultSite -> CacheStores.store().getString("KEY_BAIDU_COOKIE", "")
                    is Qihu360Site -> CacheStores.store().getString("KEY_QIHU_COOKIE", "")
                    is SougouSite -> CacheStores.store().getString("KEY_SOUGOU_COOKIE", "")
                    is BingSite -> CacheStores.store().getString("KEY_BING_COOKIE", "")
                    else -> ""
                }
            }
            logger.postMessage("生成的UA：${logger.summary}")

            // The job is stored on the crawler so that cancel() can stop it; the same listener
            // receives book, result and finish events.
            job = launchIO(FinishCallback(callback), SearchCoroutine(this@run, keyword, callback))
        }
    }

    /**
     * 显示搜索结果
     */
    @Synchronized
    fun showResults() {
        // Each call stops the counter and rebuilds the whole panel, so repeated calls from
        // onBookFound and onResult replace the rows instead of adding to them.
        cancelLoading()

        // ✅ 面板与状态切换
        binding.run {
            rlSearchResult.visibility = View.VISIBLE
            llSearchResult.visibility = View.VISIBLE
            llSearchLoading.visibility = View.GONE
            rlShowBook.visibility = View.GONE
        }

        binding.tvTitle.text = "《${keyword}》"
        // With three found books the line reads "共有 3 个站点可阅读", and the count is drawn in a colour
        // different from the text around it.
        SpanUtils.setSpans(
            binding.tvCount,
            arrayOf(
                SpanItem().apply {
                    text = "共有 "
                    color = ResourceUtil2.getColor(2131099736)
                },
                SpanItem().apply {
                    text = "${searcher.foundBooks.size}"
                    color = ResourceUtil2.getColor(2131099739)
                },
                SpanItem().apply {
                    text = " 个站点可阅读"
                    color = ResourceUtil2.getColor(2131099736)
                }
            )
        )

        // Old rows are removed first because the loop below adds one row for every book found so
        // far.
        binding.llBooks.removeAllViews()
        searcher.foundBooks.forEach { book ->
            binding.llBooks.addView(
                SearchResultItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.llBooks,
                    false
                ).apply {
                    tvName.text = "《${book.bookName}》"
                    tvLink.text = book.bookLink
                    // A tap on a row hands this fragment and the book to the click handler.
                    root.setOnClickListener(BookShuYouFragment(this@FragmentSearchWeb, book, 3))
                }.root
            )
        }
    }
}
