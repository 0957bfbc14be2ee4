/*
 * Shows a search site's results page in a WebView and, alongside it, runs a Crawl search for each
 * keyword posted to the shared SearchViewModel, turning the crawl's listener callbacks into
 * overlay states. The site comes from the "name" argument, and the Crawl is built for that site on
 * first use. When a page finishes loading, its cookie is copied into the crawler's logger and
 * stored per site in ReaderSettings. One counter coroutine is kept in loadJob; showing results,
 * showing the empty state or destroying the view cancels it. onLazyCreate must run first, because
 * it configures the WebView and registers the keyword observer that starts every search.
 */
package app.ui.handlers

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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import app.clipboard.ClipboardUtil
import app.crawl.Crawl
import app.crawl.CrawlListener
import app.measurement.EmptyClickHandler
import app.ui.ToastUtils2
import app.reader.ReaderSettings
import app.search.SearchViewModel
import app.spans.SpanHelper
import app.spans.SpanItem
import app.ui.binding.WebBookItemBinding
import app.ui.binding.WebViewPageBinding
import app.util2.hideView
import app.util2.setDebouncedClickListener
import app.util2.showView
import app.util5.ResUtils
import com.frame.reader.manager.OpenBook
import com.frame.reader.manager.openWebBook
import com.frame.reader.manager.UserAgentHelper
import com.mileno.book.R
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy
import websearch.SearchSite

@SuppressLint("")
class SearchWebFragment : BaseFragment() {

    private val site: SearchSite get() = siteLazy.value
    private val bindingLazy: Lazy<WebViewPageBinding> = ViewBindingLazy(WebViewPageBinding::class, { layoutInflater })
    private val viewModelLazy = activityViewModels<SearchViewModel>()

    private var loadJob: Job? = null

    /**
     * Falls back to the first registered site when the argument is missing or names no known site;
     * first() throws if the map is empty.
     */
    private val siteLazy: Lazy<SearchSite> = lazy {
        val sName: String? = arguments?.getString("name")
        SearchSite.sites[sName] ?: SearchSite.sites.values.first()
    }

    private val searchHelperLazy = lazy {
        Crawl(site)
    }
    private var searchKey = ""
    private val searchHelper
        get() = searchHelperLazy.value
    private val binding
        get() = bindingLazy.value

    /**
     * lifecycleScope follows the fragment rather than its view, so the counter job is cancelled
     * here to stop it from writing to a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelLoadJob()
        searchHelper.reset()
    }

    override val rootView: View
        get() = binding.root

    // -------------------- WebViewClient --------------------
    private val webViewClient = object : WebViewClient() {
        // Returning false keeps every navigation inside this WebView instead of handing it to
        // another app.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (activity == null || activity?.isFinishing == true) return

            // runCatching swallows any failure from the cookie lookup or the settings write, so a
            // finished page can never crash the fragment.
            runCatching {
                // 同步更新Cookie
                val c = CookieManager.getInstance().getCookie(url)
                searchHelper.logger.cookie = c
                // 更新设置
                ReaderSettings.setSiteCookie(site, c)
            }

        }
    }

    // -------------------- WebChromeClient --------------------
    private val easyChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, progress: Int) {
            super.onProgressChanged(view, progress)
            // The bar is hidden only at 100; any other value, for example 40, shows the bar set to
            // 40.
            if (progress == 100) {
                binding.loadingBar.hideView()
            } else {
                binding.loadingBar.showView()
                binding.loadingBar.progress = progress
            }
        }
    }

    /**
     * Resets the crawler and stops the counter, then shows the not-found title on the overlay for
     * two seconds before hiding it again, unless the coroutine was cancelled first.
     */
    private fun showEmpty() {
        searchHelper.reset()
        cancelLoadJob()
        lifecycleScope.launch {
            binding.errorLayout.showView()
            binding.toolbarLayout.hideView()
            binding.actionLayout.showView()
            binding.emptyLayout.hideView()
            binding.titleText.text = "未找到可阅读站点！"
            delay(2000)
            if (isActive) {
                binding.errorLayout.hideView()
            }
        }
    }

    /**
     * Locks on the fragment instance and rebuilds the whole result list on every call, since each
     * onBookFound calls it again.
     */
    @Synchronized
    private fun showResults() {

        cancelLoadJob()
        binding.errorLayout.showView()
        binding.toolbarLayout.showView()
        binding.actionLayout.hideView()
        binding.emptyLayout.hideView()
        binding.messageText.text = "${searchKey}"
        // 添加多种颜色的文本
        SpanHelper.applySpans(
            binding.subtitleText,
            arrayOf(
                SpanItem().apply {
                    text = ""
                    textColor = ResUtils.getColor(R.color.info)
                },
                SpanItem().apply {
                    text = searchHelper.foundBooks.size.toString()
                    textColor = ResUtils.getColor(R.color.accent)
                },
                SpanItem().apply { text = " 个站点可阅读"; textColor = ResUtils.getColor(R.color.info) }
            )
        )
        // Clearing first keeps repeated calls from adding the same rows twice.
        binding.ratingLayout.removeAllViews()
        for (bookItem in searchHelper.foundBooks) {
            // Inflated without attaching so the row can be added explicitly on the next lines.
            val ratingBinding = WebBookItemBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.ratingLayout,
                false
            )
            ratingBinding.nameText.text = "${bookItem.bookName}"
            ratingBinding.linkText.text = bookItem.bookLink
            binding.ratingLayout.addView(ratingBinding.root)

            // Opens that row's book through OpenBook, passing the whole bean as the web book.
            ratingBinding.root.setDebouncedClickListener {
                OpenBook(bookItem.bookId, bookItem.bookName, webBook = bookItem).openWebBook()
            }
        }
    }

    // -------------------- 初始化 WebView --------------------
    override fun onLazyCreate() {
        super.onLazyCreate()

        with(binding.webView) {
            webViewClient = this@SearchWebFragment.webViewClient
            webChromeClient = easyChromeClient
            setInitialScale(100)
        }
        with(binding.webView.settings) {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            userAgentString = UserAgentHelper.userAgent()
            cacheMode = WebSettings.LOAD_DEFAULT
            textZoom = 100
            // 性能模式
            javaScriptEnabled = true
            blockNetworkImage = false
            loadsImagesAutomatically = true

            // 功能模式
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(true)
            builtInZoomControls = false
            displayZoomControls = false
            setSupportMultipleWindows(true)
            useWideViewPort = true
            loadWithOverviewMode = true

            // 缓存模式
            domStorageEnabled = true
            databaseEnabled = true
            setDatabasePath("${context?.filesDir?.absolutePath}/domcache")
            setAppCacheEnabled(true)
            setAppCachePath("${context?.filesDir?.absolutePath}/domcache")
            // 8 × 1024 × 1024 = 8,388,608 bytes, an 8 MiB cache limit.
            setAppCacheMaxSize(8L * 1024 * 1024)
            setGeolocationEnabled(false)

            // 其它设置
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            pluginState = WebSettings.PluginState.ON_DEMAND
            setSaveFormData(true)
        }

        binding.refreshLayout.setColorSchemeResources(R.color.accent)
        binding.refreshLayout.setOnRefreshListener(BookListCallbacks(this))

        // An empty listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching the views below.
        binding.errorLayout.setDebouncedClickListener { }
        // Closes the overlay and resets the crawler; if books were found, the empty layout stays
        // visible as a way to bring the results back.
        binding.coverImage.setDebouncedClickListener {
            searchHelper.reset()
            binding.errorLayout.hideView()
            if (searchHelper.foundBooks.isEmpty()) {
                binding.emptyLayout.hideView()
            } else {
                binding.emptyLayout.showView()
                binding.emptyLayout.setDebouncedClickListener {
                    showResults()
                }
            }
        }
        // The icon simply triggers the same close behaviour as the cover image.
        binding.iconImage.setDebouncedClickListener {
            binding.coverImage.callOnClick()
        }

        // Every new keyword value starts a fresh search; the observer is bound to the fragment's
        // lifecycle.
        viewModelLazy.value.suggestKeyword.observe(this, Observer { key ->
            search(key)
        })
    }

    /**
     * Safe to call repeatedly; a null job is ignored.
     */
    private fun cancelLoadJob() {
        loadJob?.cancel()
        loadJob = null
    }

    private fun search(searchKey: String) {
        this.searchHelper.search(searchKey, object : CrawlListener {
            override fun onStart() {
                // The footer is hidden at the start of a search unless EmptyClickHandler reports
                // blocked.
                if (!EmptyClickHandler.isBlocked()) {
                    binding.footerText.hideView()
                }
                binding.errorLayout.showView()
                binding.toolbarLayout.hideView()
                binding.actionLayout.showView()
                // currentThreadTimeMillis is the calling thread's CPU time in milliseconds, not
                // wall-clock time.
                viewModelLazy.value.launchTime.value = SystemClock.currentThreadTimeMillis()
                // Counts elapsed seconds on the title, showing 1, 2, 3… once per second, until the
                // job is cancelled.
                loadJob = lifecycleScope.launch {
                    var t = 0
                    while (isActive) {
                        binding.titleText.text = "${++t}"
                        delay(1000)
                    }
                }

                // Loads page 1 of the site's search and gives the WebView the logger's user agent,
                // so the page request and the crawler present the same agent.
                val url: String = site.buildSearchUrl(searchKey, 1)
                binding.webView.settings.userAgentString = searchHelper.logger.userAgent
                binding.webView.loadUrl(url)
            }

            override fun onNoResult() {
                showEmpty()
            }

            override fun onBookFound(book: WebBookBean) {
                showResults()
            }

            // A count of zero shows the empty state; otherwise the list is rebuilt only when new
            // books arrived, and the footer is offered when EmptyClickHandler allows it.
            override fun onFinished(count: Int, hasNewBooks: Boolean) {
                if (count == 0) {
                    showEmpty()
                } else {
                    if (hasNewBooks) {
                        showResults()
                    }
                    if (EmptyClickHandler.isAllowed()) {
                        binding.footerText.showView()
                        binding.footerText.setDebouncedClickListener {
                            // Copies the accumulated crawl log to the clipboard and confirms with
                            // a toast.
                            ClipboardUtil.copyText(searchHelper.logBuffer.toString())
                            ToastUtils2.showToast("复制成功，可以通过微信发我")
                        }
                    }
                }
            }
        })
    }
}
