/*
 * Lets the user compose a column article with a title, body text, up to 9 pictures and a book
 * picked from a theme browser, then sends it. `selectedPictures` backs the picture grid,
 * `uploadedUrls` remembers uploaded pictures across send attempts, and
 * `ThemeRegistry.instance.themes` holds the chosen books until `onDestroy` clears it. Sending
 * checks the text and pictures, then compresses and uploads each picture and posts the article.
 * `saveDraft` is set by sending and by the back-key prompt, and `onStop` reads it to either store
 * the title and content under per-user draft keys or blank them.
 */
package app.findcolumn

import adapter.MultiTypeAdapter
import android.app.ProgressDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.http.cache.retryAwait
import app.base.BaseLoadFragment
import app.base.ThemeRegistry
import app.cache3.CacheStores
import app.cache3.CacheUrl
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import com.mileno.book.common.bookfind.provider.SelectPictureProvider
import com.mileno.book.http.API
import com.mileno.book.http.parseEmpty
import com.mileno.book.widget.BookCoverView
import compress.ImageCompressor
import databinding.FragmentSendColumnBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import media.ImageItem
import kotlinx.coroutines.launch
import rxhttp.cache.RxHttpManager
import app.drarator.ui2.BookmarkStore as ImageDeleteListener
import app.qrscan.QrCodeScanner
import app.request.PostRequest
import router.ActivityResultSender
import route.RouteHelper
import route.RoutePath
import app.usercenter.UserCenter
import com.blankj.utilcode.util.KeyboardUtils
import span.TextSpan
import app.spans.applySpansVarargs as spans
import app.net.showToast
import app.ui.util.toAnyList
import util.DensityUtils
import app.util5.ResUtils as ResourceUtil2
import app.ui.widget.showConfirmDialogForFragment
import app.ui.widget.showSimpleDialogForFragment
import java.io.File

@Route(path = "/app/fragment_send_colum")
class FragmentSendColumn : BaseLoadFragment(), ImageDeleteListener {
    val viewBinding by ViewModelLazy2(FragmentSendColumnBinding::class, { layoutInflater })
    private val selectedPictures = mutableListOf<ImageItem>()
    /**
     * Starts true. It becomes false after a successful send, when the user declines to save on
     * back, or when there is nothing to save, and `onStop` then blanks the stored draft instead of
     * writing it.
     */
    private var saveDraft = true
    /**
     * Maps a picture's local path to the relative URL returned by its upload. It lives for the
     * whole fragment, so pictures uploaded before a failed attempt are reused by the next attempt.
     */
    private val uploadedUrls = mutableMapOf<String, String>()

    /**
     * The grid holds only `SelectPictureData` cells, and the provider receives this fragment as
     * its listener so it can reach `add`, `items`, `count` and `setItems`.
     */
    private val adapter by lazy {
        MultiTypeAdapter<Any>().also { adapter ->
            adapter.register(
                SelectPictureProvider.SelectPictureData::class.java,
                SelectPictureProvider(baseActivity, this)
            )
        }
    }

    override fun onInitViews() {
        super.onInitViews()
        // The help icon opens the same tips dialog that is shown once as a first-run guide further
        // down.
        baseActivity.toolbarHolder?.setRightIcon(R.drawable.ic_orange_help, DensityUtils.dp(17f), DensityUtils.dp(18f)) {
            showSimpleDialogForFragment(
                this,
                getString(R.string.xb_fabuxiaotieshi),
                getString(R.string.xb_fabuxiaotieshineirong)
            )
        }

        fun spans(): TextSpan {
            return TextSpan().apply {
                text = getString(R.string.k_column_share)
                bold = true
            }
        }

        fun spans2(): TextSpan {
            return TextSpan().apply {
                text = "  "
            }
        }

        fun spans3(): TextSpan {
            return TextSpan().apply {
                text = getString(R.string.k_column_supportMaxNum)
                bold = false
                size = 13f
                color = ResourceUtil2.getColor(R.color.text_gray04)
            }
        }

        // The label is a bold heading, two spaces, then a smaller 13f grey hint. The picture label
        // below is built the same way.
        viewBinding.tvTitleLabel.spans(spans(), spans2(), spans3())

        fun spans4(): TextSpan {
            return TextSpan().apply {
                text = getString(R.string.k_column_share_images)
                bold = true
            }
        }

        fun spans5(): TextSpan {
            return TextSpan().apply {
                text = "  "
            }
        }

        fun spans6(): TextSpan {
            return TextSpan().apply {
                text = getString(R.string.k_column_supportTips)
                bold = false
                size = 13f
                color = ResourceUtil2.getColor(R.color.text_gray04)
            }
        }

        viewBinding.tvSelectImage.spans(spans4(), spans5(), spans6())

        viewBinding.rvPicture.adapter = adapter
        // Seeds the grid with an empty list, which leaves just the single "add" cell.
        setItems(mutableListOf())
        viewBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only shows the current length against 20. Nothing here stops longer input.
                viewBinding.tvTitleCount.text = "${s?.length}/20"
            }

        })

        viewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 2000, the same way as the title counter.
                viewBinding.tvContentCount.text = "${s?.length}/2000"
            }

        })

        refreshBookSelection()

        // Only the presence of the key is checked. It is written when the guide dialog's callback
        // runs, and on that first visit no draft restore is offered.
        if (!CacheStores.draft.contains2("KEY_GUIDE_COLUM")) {
            showSimpleDialogForFragment(
                this,
                getString(R.string.xb_fabuxiaotieshi),
                getString(R.string.xb_fabuxiaotieshineirong)
            ) {
                CacheStores.draft.putInt("KEY_GUIDE_COLUM", 1)
            }
        } else {
            // Draft keys end with the user's uuid. If there is no user, string concatenation
            // appends "null", so such drafts share a single key.
            val title = CacheStores.draft.getString("KEY_COLUM_TITLE" + UserCenter.userInfoLiveData.value?.uuid)
            val content = CacheStores.draft.getString("KEY_COLUM_CONTENT" + UserCenter.userInfoLiveData.value?.uuid)
            // The restore prompt appears if either field has a stored value. Declining blanks both
            // keys, and accepting fills both fields, including an empty one.
            if (title.isNullOrEmpty().not() || content.isNullOrEmpty().not()) {
                showConfirmDialogForFragment(
                    this,
                    message = "是否恢复上次编辑的内容",
                    cancelText = "不恢复",
                    confirmText = "恢复",
                    cancelClick = {
                        CacheStores.draft.putString("KEY_COLUM_TITLE" + UserCenter.userInfoLiveData.value?.uuid, "")
                        CacheStores.draft.putString("KEY_COLUM_CONTENT" + UserCenter.userInfoLiveData.value?.uuid, "")
                    },
                    confirmClick = {
                        viewBinding.etTitle.setText(title)
                        viewBinding.etContent.setText(content)
                    }
                )
            }
        }
    }

    override fun initViewClick() {
        // All four views share `click`, which branches on which view was tapped.
        viewBinding.flAddBook.setOnClickListener(::click)
        viewBinding.tvReSelectBook.setOnClickListener(::click)
        viewBinding.llBookInfo.setOnClickListener(::click)
        viewBinding.llSend.setOnClickListener(::click)
    }

    /**
     * Public so that `OnRefreshLambda` can call it after the theme browser returns. With no themes
     * the "add book" frame shows. Otherwise the card shows the first entry of `themes.values`,
     * even if the map holds more than one.
     */
    fun refreshBookSelection() {
        if (ThemeRegistry.instance.themes.isEmpty()) {
            viewBinding.tvReSelectBook.visibility = View.GONE
            viewBinding.flAddBook.visibility = View.VISIBLE
            viewBinding.rlSelectBook.visibility = View.GONE
        } else {
            viewBinding.tvReSelectBook.visibility = View.VISIBLE
            viewBinding.flAddBook.visibility = View.GONE
            viewBinding.rlSelectBook.visibility = View.VISIBLE

            val selectedBook = ThemeRegistry.instance.themes.values.toList()[0]
            viewBinding.ivBookPic.bindCover(BookCoverView.BookCoverUrl(selectedBook.cover))
            viewBinding.tvBookName.text = selectedBook.name
            viewBinding.tvBookIntro.text = selectedBook.intro
            viewBinding.tvBookAuthor.text = selectedBook.author
        }
    }

    private fun click(v: View?) {
        when (v) {
            // Opens the theme browser with `KEY_SINGLE_BOOK` set to true and passes
            // `OnRefreshLambda`, which redraws the book card when a result comes back.
            viewBinding.flAddBook, viewBinding.tvReSelectBook -> {
                RouteHelper.navigation(
                    RoutePath.ACTIVITY_BROWSE_THEME,
                    listOf(OnRefreshLambda(this)),
                    Pair(RoutePath.KEY_SINGLE_BOOK, true)
                )
            }

            // Tapping the book card hides the keyboard and opens the same browser, but without the
            // refresh callback or the single-book flag.
            viewBinding.llBookInfo -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                setBookSelect()
            }

            viewBinding.llSend -> {
                // The upload and post calls suspend inside `lifecycleScope`, so this work is
                // cancelled when the fragment's lifecycle is destroyed.
                lifecycleScope.launch {
                    val title = viewBinding.etTitle.text.toString()
                    // Checks run in order: a blank title, then blank content, then short content.
                    // Each one stops the send before any network call.
                    if (title.trim().isEmpty()) {
                        "请输入标题".showToast()
                        return@launch
                    }

                    val content = viewBinding.etContent.text.toString()
                    if (content.trim().isEmpty()) {
                        "请输入专栏内容".showToast()
                        return@launch
                    }

                    // Length counts every character, including whitespace. For example, 499
                    // characters is rejected and 500 passes.
                    if (content.length < 500) {
                        showSimpleDialogForFragment(
                            this@FragmentSendColumn,
                            message = "内容不够丰富，码够500字才可以发表。"
                        )
                        return@launch
                    }

                    // Every selected picture is decoded for a QR code. One non-empty result aborts
                    // the send before the button is disabled.
                    if (selectedPictures.any {
                            QrCodeScanner.getInstance().decodeQrCodeZxing(it.path)
                                .isNullOrEmpty().not()
                        }) {
                        showSimpleDialogForFragment(
                            this@FragmentSendColumn,
                            message = "不可上传含有二维码等信息的图片，请删除后重试！"
                        )

                        return@launch
                    }

                    // From here the button stays disabled and the progress dialog cannot be
                    // cancelled until the attempt ends.
                    viewBinding.llSend.isEnabled = false

                    val dialog = ProgressDialog.show(activity, null, "发送中...")
                    dialog.setCancelable(false)

                    val imageUrls = arrayListOf<String>()
                    var uploadError = false

                    for (item in selectedPictures) {
                        // pictures uploaded by an earlier attempt are not uploaded again
                        if (uploadedUrls.containsKey(item.path)) {
                            imageUrls.add(uploadedUrls[item.path].orEmpty())
                            continue
                        }

                        // The compressed result is written back to the picture's own path. If
                        // compression throws, the uncompressed file at that path is uploaded.
                        val file = try {
                            val builder = ImageCompressor.Builder(activity)
                            builder.setSourceFile(item.path)
                            builder.compressToFile(item.path)
                        } catch (e: Exception) {
                            File(item.path)
                        }

                        // Uploads under "user" through `retryAwait(10)`. `tryAwait`'s empty block
                        // adds no handling, and a null result is treated as a failed upload below.
                        val result = API.uploadFile(file, "user").retryAwait(10).tryAwait {
                        }

                        val url = result?.relativeUrl
                        // A failed picture sets `uploadError`, but the loop keeps going. The other
                        // pictures are still uploaded and cached, so a retry only uploads the ones
                        // that failed.
                        if (!url.isNullOrEmpty()) {
                            uploadedUrls[item.path] = url
                            imageUrls.add(uploadedUrls[item.path].orEmpty())
                        } else {
                            uploadError = true
                        }
                    }

                    when {
                        // If any picture failed, nothing is posted. The dialog closes and the
                        // button is re-enabled so the user can try again.
                        uploadError -> {
                            dialog.dismiss()

                            "图片上传错误，请重试".showToast()
                            viewBinding.llSend.isEnabled = true
                        }

                        else -> {
                            val imagesStr = if (imageUrls.isNotEmpty()) {
                                imageUrls.joinToString("@")
                            } else {
                                ""
                            }

                            val subBooks = ThemeRegistry.instance.themes

                            // The theme map keys are joined with commas. For example, keys 12 and
                            // 34 give "12,34", and with no books `book_main_ids` is not sent.
                            val tagStr = if (subBooks.isNotEmpty()) {
                                subBooks.keys.joinToString(",")
                            } else {
                                ""
                            }

                            // the base url is loaded from the cache on first use
                            if (CacheUrl.baseUrl.isEmpty()) {
                                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
                            }
                            val url = CacheUrl.baseUrl + "v1/says/column_add_article"
                            val request = PostRequest(url, 3)
                            request.add("title", title, false)
                            request.add("content", content, false)
                            if (tagStr.isNotEmpty()) {
                                request.add("book_main_ids", tagStr)
                            }
                            if (imagesStr.isNotEmpty()) {
                                request.add("images", imagesStr)
                            }

                            // On failure the button is re-enabled, the dialog closed, and the
                            // error passed to `RxHttpManager.onError` if one is set. On success
                            // the button stays disabled, `saveDraft` turns false so `onStop`
                            // blanks the draft, and a result is set on the activity.
                            request.parseEmpty().tryAwait {
                                viewBinding.llSend.isEnabled = true
                                dialog.dismiss()
                                RxHttpManager.onError?.invoke(it)
                            }?.let {
                                dialog.dismiss()
                                "发送成功".showToast()

                                saveDraft = false

                                ActivityResultSender(activity).setResult()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setBookSelect() {
        RouteHelper.navigation(
            RoutePath.ACTIVITY_BROWSE_THEME
        )
    }

    override fun hasCategoryDivider(): Boolean = true

    override fun getPageTitle(): String = "专栏投稿"

    override fun isCategoryPage(): Boolean {
        return true
    }

    /**
     * Removes the given picture from `selectedPictures`, then rebuilds every grid cell from the
     * remaining list.
     */
    override fun add(path: ImageItem) {
        selectedPictures.remove(path)
        adapter.items.clear()
        val localPaths = arrayListOf<SelectPictureProvider.SelectPictureData>()

        selectedPictures.forEach {
            localPaths.add(SelectPictureProvider.SelectPictureData(it))
        }

        // The "add" tile, SelectPictureData(null), is appended only while there are fewer than
        // 9 pictures. For example, 3 pictures give 4 cells and 9 pictures give 9.
        if (localPaths.size < 9) {
            localPaths.add(SelectPictureProvider.SelectPictureData(null))
        }

        adapter.items.addAll(localPaths.toAnyList())
        adapter.notifyDataSetChanged()
    }


    /**
     * Returns the live backing list, so callers see later changes made by `add` and `setItems`.
     */
    override fun items(): List<ImageItem> = selectedPictures

    /**
     * Matches the 9-cell cap used when `add` and `setItems` decide whether to append the "add"
     * cell.
     */
    override fun count(): Int = 9

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    /**
     * Replaces the whole selection and rebuilds the grid with the same 9-cell cap as `add`. For
     * example, 9 items give 9 cells and no "add" cell.
     */
    override fun setItems(items: List<ImageItem>) {
        selectedPictures.clear()
        selectedPictures.addAll(items)
        adapter.items.clear()
        val deal = arrayListOf<SelectPictureProvider.SelectPictureData>()

        selectedPictures.forEach {
            deal.add(SelectPictureProvider.SelectPictureData(it))
        }

        if (deal.size < 9) {
            deal.add(
                SelectPictureProvider.SelectPictureData(
                    null
                )
            )
        }
        adapter.items.addAll(deal.toAnyList())
        adapter.notifyDataSetChanged()
    }

    /**
     * The back key is always consumed. When `saveDraft` is true and either field has non-blank
     * text, the prompt asks whether to save. Both answers set `saveDraft` and close the host
     * activity, and `onStop` acts on that value.
     */
    override fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val title = viewBinding.etTitle.text.toString()
            val content = viewBinding.etContent.text.toString()
            if (saveDraft && (title.trim().isNotEmpty() || content.trim().isNotEmpty())) {
                showConfirmDialogForFragment(
                    this,
                    message = "是否保存到草稿",
                    cancelText = "不保存",
                    confirmText = "保存",
                    cancelClick = {
                        saveDraft = false
                        finishHostActivity()
                    },
                    confirmClick = {
                        saveDraft = true
                        finishHostActivity()
                    }
                )
            } else {
                saveDraft = false
                finishHostActivity()
            }

            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()

        // The selected books live in a shared singleton, so they are cleared here and the next
        // instance starts with no book chosen.
        ThemeRegistry.instance.themes.clear()
    }

    override fun onStop() {
        super.onStop()

        // Blankness is judged on trimmed text, but non-blank text is stored exactly as typed. A
        // blank field stores "" so the restore prompt ignores it.
        if (saveDraft) {
            val title = viewBinding.etTitle.text.toString()

            if (title.trim().isNotEmpty()) {
                CacheStores.draft.putString(
                    "KEY_COLUM_TITLE" + UserCenter.userInfoLiveData.value?.uuid,
                    title
                )
            } else {
                CacheStores.draft.putString("KEY_COLUM_TITLE" + UserCenter.userInfoLiveData.value?.uuid, "")
            }

            val content = viewBinding.etContent.text.toString()

            if (content.trim().isNotEmpty()) {
                CacheStores.draft.putString(
                    "KEY_COLUM_CONTENT" + UserCenter.userInfoLiveData.value?.uuid,
                    content
                )
            } else {
                CacheStores.draft.putString("KEY_COLUM_CONTENT" + UserCenter.userInfoLiveData.value?.uuid, "")
            }
        } else {
            CacheStores.draft.putString("KEY_COLUM_TITLE" + UserCenter.userInfoLiveData.value?.uuid, "")
            CacheStores.draft.putString("KEY_COLUM_CONTENT" + UserCenter.userInfoLiveData.value?.uuid, "")
        }
    }

    companion object {
        const val ZERO = 0
    }
}
