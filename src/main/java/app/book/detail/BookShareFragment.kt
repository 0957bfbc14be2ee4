/*
 * Builds a book share card and the actions on it. The book comes from the "id" argument: its
 * details are fetched to fill author, word count, intro and cover. Observed user info fills the
 * avatar and nickname, and a QR bitmap is made from the invite URL. Four share buttons each get
 * their own dispatcher and number, and a long press on the share image goes to
 * SaveImageLongClickListener. shareBitmap saves a snapshot of the card, and on success calls
 * requestShare, which launches shareSucessCoroutine.
 */
package app.book.detail

import com.alibaba.android.arouter.facade.annotation.Route
import app.usercenter.UserCenter
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ui.click.ClickHandler
import ui.click.DispatchClickListener2
import com.mileno.book.common.drarator.DraraTorApi
import databinding.BookShareBinding
import viewbinding.ext.ViewBindingLazy
import app.click2.DispatchingClickListener
import util.BitmapUtil
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import app.listener2.DispatchingClickListener as DispatchClickListener
import app.net.ImageSaver
import app.http.cache.tryAwait
import app.ui.util.loadUrl
import app.ui.util.loadUrlWithPlaceholder
import qrcode.toQrBitmap as createQrCode

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_book_share")
class BookShareFragment : BaseFragment() {
    val binding: BookShareBinding by ViewBindingLazy(BookShareBinding::class, { layoutInflater })
    /**
     * A missing argument gives an empty id, and that id is still sent to the detail request.
     */
    private val bookId: String by lazy { arguments?.getString("id") ?: "" }

    companion object {
        /** The click dispatchers read these before they act on the page (the class's load; no value of their own). */
        @JvmField
        val initialIndex = 0

        @JvmField
        val DEFAULT_FLAG = 0
    }

    override fun createContentView(): View = binding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Each button gets a different listener class built from this fragment and a distinct
        // number.
        binding.btnWeChat.setOnClickListener(ClickHandler(this, 6))
        binding.btnMoments.setOnClickListener(DispatchClickListener2(this, 5))
        binding.btnQq.setOnClickListener(DispatchingClickListener(this, 8))
        binding.btnWeibo.setOnClickListener(DispatchClickListener(this, 4))
        binding.shareImage.setOnLongClickListener(SaveImageLongClickListener(this))
        lifecycleScope.launch {
            showLoading()
            val bookInfo = DraraTorApi.bookDetail(bookId).tryAwait()?.book_info
            // Without book info the texts and cover stay unchanged, and loading is hidden in
            // either case.
            bookInfo?.let {
                binding.tvBookInfo.text = "${it.author} | ${it.formatWordCount(requireContext())} 著"
                binding.tvQuote.text = "“${it.intro}”"
                binding.ivBookCover.loadUrl(it.cover)
            }
            hideLoading()
        }
        // The observer is tied to this fragment's lifecycle. A null user or invite URL passes null
        // to each view.
        UserCenter.userInfoLiveData
            .observe(this, Observer {
                binding.civHeader.loadUrlWithPlaceholder(it?.avatar)
                binding.ivHeaderBg.setImageBitmap(it?.inviteUrl?.createQrCode())
                binding.tvNickname.text = it?.nickname
            })
    }

    /**
     * Each call starts a new coroutine that lasts only as long as the fragment's lifecycle scope.
     */
    fun requestShare() {
        lifecycleScope.launch { shareSucessCoroutine() }
    }

    fun shareBitmap() {
        // Captures the card as it is drawn now, so loaded data shows only if it arrived first.
        val bitmap = BitmapUtil.fromView(binding.shareImage)
        ImageSaver.saveImage(requireContext(), bitmap) {
            // A false result from the save does nothing.
            if (it) requestShare()
        }
    }
}
