/*
 * Shows a shareable poster for a reading milestone: the arguments bundle supplies the read count,
 * cover URL, start time and reading time, which initArguments stores as strings and onLoadData
 * writes into the bound views. onInitViews sets up the status bar mode, the title bar and the
 * button listeners, and createContentView hands the same binding's root to the base class.
 * ShareResultObserver is a callback that, given true, reports a successful share to the server
 * from the fragment's lifecycle scope.
 */
package app.book3

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.banner2.MoreMenuClickListener
import app.base.BaseLoadFragment
import app.binding.FragmentBookAchievementShareBinding
import app.bookfind.circle.UserInfoObserver
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.listener2.ClickHandler
import app.http.cache.tryAwait
import app.util5.ResUtils as ResourceUtil2
import app.usercenter.UserCenter
import app.span.SpanItem
import app.span.setSpans
import app.ui.util.loadUrlWithPlaceholder
import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.reader.listen.dialog.SwitchClickListener
import com.gyf.immersionbar.ImmersionBar
import com.mileno.book.http.API
import com.qq.e.R
import kotlinx.coroutines.launch

/**
 * ARouter registers the fragment under this path so it can be opened by its route string.
 */
@Route(path = "/app/fragment_book_achievement_share")
class BookAchievementShareFragment : BaseLoadFragment() {

    /**
     * Delegate behind viewBinding; the lambda supplies the fragment's layoutInflater used to
     * inflate the binding.
     */
    private val viewBindingLazy = ViewModelLazy2(FragmentBookAchievementShareBinding::class) {
        layoutInflater
    }
    val viewBinding by viewBindingLazy

    private var readCount: String = ""
    private var coverUrl: String = ""
    private var startReadTime: String = ""
    private var readTimeStr: String = ""

    override fun onLoadData() {
        super.onLoadData()
        UserCenter.getLoginStatus().observe(this, UserInfoObserver(this, 2))
        // The share sentence is built from three spans: bold text containing the app name, the
        // read count in red, then a bold suffix. An empty readCount leaves the middle span blank.
        viewBinding.tvShareText.setSpans(
            SpanItem().apply {
                text = "我在" + getString(R.string.app_name) + "读完了我的第"
                bold = true
            },
            SpanItem().apply {
                text = readCount
                color = ResourceUtil2.getColor(R.color.textColorRed)
            },
            SpanItem().apply {
                text = "本书"
                bold = true
            }
        )
        viewBinding.ivBookCover.loadUrlWithPlaceholder(coverUrl)
        viewBinding.tvStartReadTime.text = startReadTime
        viewBinding.tvReadTime.text = readTimeStr
    }

    override fun onInitViews() {
        baseActivity.immersionDelegate?.setStatusBarMode(false)
        viewBinding.tvTitle.text = "分享书籍海报"
        ImmersionBar.setTitleBar(this, viewBinding.titleBar)
        viewBinding.btnSwitch.setOnClickListener(SwitchClickListener(this, 9))
        viewBinding.btnImport.setOnClickListener(MoreMenuClickListener.importBook)
        viewBinding.btnAction.setOnClickListener(ClickHandler(this, 9))
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun initArguments(arguments: Bundle?) {
        // A null bundle or a missing key leaves the field as an empty string, so onLoadData then
        // shows blank text and loads an empty cover URL.
        readCount = arguments?.getString(ARG_READ_COUNT) ?: ""
        startReadTime = arguments?.getString(ARG_START_READ_TIME) ?: ""
        readTimeStr = arguments?.getString(ARG_READ_TIME) ?: ""
        coverUrl = arguments?.getString(ARG_COVER) ?: ""
    }

    class ShareResultObserver(private val fragment: BookAchievementShareFragment) : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            // Only true triggers the report; false does nothing.
            val bool = p1 as Boolean
            if (bool) {
                fragment.lifecycleScope.launch {
                    // Failures are ignored
                    API.shareBookSuccess().tryAwait { }
                }
            }
        }
    }

    companion object {
        private const val ARG_READ_COUNT = "readCount"
        private const val ARG_START_READ_TIME = "startReadTime"
        private const val ARG_READ_TIME = "readTimeStr"
        private const val ARG_COVER = "cover"

        const val DEFAULT_FLAG = 0x0 //0b0000_0000
    }
}
