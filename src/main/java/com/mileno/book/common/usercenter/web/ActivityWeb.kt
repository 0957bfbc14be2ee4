/*
 * Shows either a web page or plain text in a WebView. onCreate reads the url, title and content
 * extras; a non-empty url is loaded, otherwise non-empty content is shown as HTML with newlines
 * turned into br tags, otherwise nothing loads. A JavaScript interface registered as "jsobj"
 * passes image lists and a start position to a picker preview. Navigation to non-http(s) links
 * goes to other apps through ACTION_VIEW, the progress bar follows page loading, and the page
 * title fills the title bar only when no title extra was given.
 */
package com.mileno.book.common.usercenter.web

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.ActivityBaseCore
import preview.ImagePreviewListener as ImagePreviewCallback
import databinding.ActivityWebBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.elrevan.JsElreVan as WebJsInterface
import util.ListUtils
import gallery.picker.PickerLauncher

@Route(path = "/app/web")
class ActivityWeb : ActivityBaseCore() {

    private val binding by ViewModelLazy2(ActivityWebBinding::class, { layoutInflater })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // A missing extra becomes an empty string, so the length check below decides whether a
        // page loads.
        url = intent.getStringExtra("url") ?: ""
        // Left null when absent, which lets onReceivedTitle supply the title later.
        title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        titleLayout?.setTitleText(title)

        viewBinding.webView.addJavascriptInterface(
                WebJsInterface(viewBinding.webView, object : ImagePreviewCallback {
            override fun onPreviewImages(position: Int, list: ArrayList<String>?) {
                val list1 =
                    list?.let { ListUtils.toMutableList(it) }
                val sourceSet = PickerLauncher(null)
                if (!list1.isNullOrEmpty()) {
                    sourceSet.imagePaths.addAll(list1)
                }
                sourceSet.initialPosition = position
                sourceSet.previewImages(this@ActivityWeb)
            }
        }), "jsobj")
        viewBinding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Links that are not http(s) are handed to other apps
                    return if (url?.startsWith("http:") == true || url?.startsWith("https:") == true) {
                        false
                    } else {
                        // Any exception, such as from a null url reaching Uri.parse or no app
                        // handling the link, is caught, and true is still returned so the WebView
                        // does not load it.
                        runCatching {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                        };
                        true
                    }
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // At 100 the bar is hidden; any lower value shows it with that progress out of
                    // 100.
                    if (newProgress == 100) {
                         viewBinding.progressBar.visibility = View.GONE
                    } else {
                        viewBinding.progressBar.visibility = View.VISIBLE
                        viewBinding.progressBar.progress = newProgress
                        viewBinding.progressBar.max = 100
                    }
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // A title passed in the intent always wins over the page title.
                    if (this@ActivityWeb.title == null) {
                        titleLayout?.setTitleText(title)
                    }
                }
            }
            if (this@ActivityWeb.url.length > 0) {
                loadUrl(this@ActivityWeb.url)
            } else if ((content?.length ?: 0) > 0) {
                // Text content is shown without wide viewport or zoom, and with a null base URL.
                settings.setUseWideViewPort(false)
                settings.setSupportZoom(false)
                val text = content?.replace("\n", "<br>")
                loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewBinding: ActivityWebBinding get() = binding

    /**
     * Filled from the intent extras in onCreate before any use.
     */
    private var url: String = ""
    private var title: String? = null
}
