/*
 * A discussion-posting screen for one topic: the user types a title and content and picks up to
 * three images, and submitDiscuss checks the input, uploads new images, then posts the form.
 * Uploaded image URLs are cached by file path in uploadedImageUrls, so a retried submit uploads
 * only the images that got no URL before. The picked images live in selectedImages, which add and
 * setItems rewrite before they rebuild the adapter rows. Drafts go through CacheStores.draft under
 * keys built from the user's uuid and the topic id. onStop writes or clears them according to
 * shouldAskDraft, and onViewCreated offers to restore them.
 */
package app.topic

import app.cache3.CacheUrl
import adapter.MultiTypeAdapter
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.http.cache.retryAwait
import app.base.BaseLoadFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.bookfind.provider.SelectPictureProvider
import com.mileno.book.http.API
import com.mileno.book.http.parseEmpty
import compress.ImageCompressor
import app.cache3.CacheStores
import databinding.SendDiscussBinding
import draft.saveDiscussContent
import draft.saveDiscussTitle
import media.ImageItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import router.ActivityResultSender
import rxhttp.cache.RxHttpManager as HttpErrorHandler
import app.ui.widget.titleBar
import app.drarator.ui2.BookmarkStore as ImageSelectHost
import app.qrscan.QrCodeScanner
import app.request.PostRequest
import app.ui.ToastUtils2
import app.ui.util.toAnyList
import app.usercenter.UserCenter as UserRepository
import util.DensityUtils
import util.LoginChecker
import viewbinding.ext.ViewBindingLazy
import app.ui.widget.showConfirmDialogForFragment
import app.ui.widget.showSimpleDialogForFragment
import java.io.File

@Route(path = "/app/fragment_send_discuss")
class SendDiscussFragment : BaseLoadFragment(), ImageSelectHost {

    /**
     * Built on first access from the fragment's layoutInflater; createContentView hands its root
     * to the base class.
     */
    val viewBinding: SendDiscussBinding by ViewBindingLazy(SendDiscussBinding::class, { layoutInflater })
    /**
     * Set from the "topicId" argument, or "" when it is absent. It is sent as type_id and ends
     * every draft key, and onStop writes no draft while it is empty.
     */
    private var topicId: String = ""
    /**
     * Images in the order they are shown. items() returns this same list object, not a copy.
     */
    private val selectedImages = mutableListOf<ImageItem>()
    /**
     * Maps a local image path to the relativeUrl the server returned. It outlives a failed submit,
     * so a later attempt reuses earlier uploads.
     */
    private val uploadedImageUrls = mutableMapOf<String, String>()
    /**
     * Read by onStop: true saves the current text as a draft, and false clears it. confirmExit and
     * a successful post set it.
     */
    private var shouldAskDraft = true

    override fun getPageTitle(): String {
        return getString(2131821188)
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun initArguments(arguments: Bundle?) {
        topicId = arguments?.getString("topicId") ?: ""
    }

    /**
     * The title bar back icon and the back key both go through confirmExit, so the two exits share
     * the draft prompt.
     */
    override fun onInitViews() {
        baseActivity.titleBar?.binding?.ivBack?.setOnClickListener {
            confirmExit()
        }
        // The right icon reopens the same tips dialog that onViewCreated shows on the first visit.
        baseActivity.titleBar?.addRightIcon(2131231360, DensityUtils.dpToPx(17f), DensityUtils.dpToPx(18f)) {
            // R.string.xb_fabuxiaotieshi, R.string.xb_fabuxiaotieshineirong
            showSimpleDialogForFragment(this, getString(2131821190), getString(2131821191))
        }
        viewBinding.sendButton.setOnClickListener {
            // Runs submitDiscuss in lifecycleScope, so the coroutine is tied to the fragment's
            // lifecycle.
            lifecycleScope.launch { submitDiscuss() }
        }
    }

    /**
     * The checks run in order, and each failure shows a toast or dialog and returns before the
     * button is disabled: blank title, blank content, content shorter than five characters, no
     * login, then any image holding a QR code. Length is measured on the untrimmed text, so "
     * abc" (5 chars) passes while "abcd" does not.
     */
    private suspend fun submitDiscuss() {
        val titleText = viewBinding.etTitle.text.toString()
        if (titleText.trim().isEmpty()) {
            ToastUtils2.showToast("请输入标题")
            return
        }
        val contentText = viewBinding.etContent.text.toString()
        if (contentText.trim().isEmpty()) {
            ToastUtils2.showToast("请输入内容")
            return
        }
        if (contentText.length < 5) {
            ToastUtils2.showToast("输入内容太少了")
            return
        }
        if (!LoginChecker.isLogin()) {
            ToastUtils2.showToast(getString(2131821347))
            return
        }
        // Each selected image is decoded with the QR scanner, and a non-empty result for any one
        // of them blocks the post.
        if (selectedImages.any { item -> QrCodeScanner.getInstance().decodeQrCodeZxing(item.path).isNullOrEmpty().not() }) {
            showSimpleDialogForFragment(this, message = "不可上传含有二维码等信息的图片，请删除后重试！")
            return
        }
        // From here the button is disabled and the non-cancelable progress dialog blocks input
        // until one of the outcomes below dismisses the dialog.
        viewBinding.sendButton.isEnabled = false
        val progress = ProgressDialog.show(activity, null, "发送中...")
        progress.setCancelable(false)

        val uploadedUrls = mutableListOf<String>()
        var uploadFailed = false
        if (selectedImages.isNotEmpty()) {
            // A cached URL is reused; otherwise the file is compressed, uploaded and its
            // relativeUrl cached. A failure does not stop the loop. For example, with images A, B
            // and C where B fails, A and C are cached and a retry uploads only B.
            for (item in selectedImages) {
                if (uploadedImageUrls.containsKey(item.path)) {
                    val url = uploadedImageUrls[item.path]
                    uploadedUrls.add(url ?: "")
                } else {
                    // If compression throws, the original file at item.path is uploaded instead.
                    val imageFile = try {
                        val builder = ImageCompressor.Builder(activity)
                        builder.setSourceFile(item.path)
                        builder.compressToFile(item.path)
                    } catch (e: Exception) {
                        File(item.path)
                    }
                    // tryAwait gets an empty block here. The outcome is judged below only by
                    // whether a non-empty relativeUrl came back.
                    val response = API.uploadFile(imageFile, "user").retryAwait(10).tryAwait {
                    }
                    val url = response?.relativeUrl
                    if (!url.isNullOrEmpty()) {
                        uploadedImageUrls[item.path] = url
                        uploadedUrls.add(uploadedImageUrls[item.path] ?: "")
                    } else {
                        uploadFailed = true
                    }
                }
            }
        }
        // One failed upload cancels the post, and the URLs already cached stay for the next try.
        if (uploadFailed) {
            progress.dismiss()
            ToastUtils2.showToast("图片上传错误，请重试")
            viewBinding.sendButton.isEnabled = true
            return
        }
        val imagesString = if (uploadedUrls.isNotEmpty()) {
            uploadedUrls.joinToString("@")
        } else {
            ""
        }
        // The base url is read from the cache when it has not been loaded yet
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val param = PostRequest(CacheUrl.baseUrl + "v1/says/post_circle", 3)
        param.addParam("type", 4, false)
        param.addParam("title", titleText, false)
        // The form carries type, title, content and type_id (the topic id); images is added only
        // when it is non-empty.
        val postParam = param.add("content", contentText).add("type_id", topicId)
        if (imagesString.isNotEmpty()) {
            postParam.add("images", imagesString)
        }
        // On error the block re-enables the button, dismisses the dialog and passes the error to
        // HttpErrorHandler.onError if one is set. A null result skips the success branch.
        val request: String? = postParam.parseEmpty().tryAwait {
            viewBinding.sendButton.isEnabled = true
            progress.dismiss()
            HttpErrorHandler.onError?.invoke(it)
        }
        // On success shouldAskDraft is cleared so onStop clears the draft, then
        // ActivityResultSender sets the activity result.
        if (request != null) {
            progress.dismiss()
            shouldAskDraft = false
            ToastUtils2.showToast("发布成功")
            ActivityResultSender(activity).setResult()
        }
    }

    /** The send button's work as the block the Java click handler starts; it passes no continuation. */
    class Submit(
        private val fragment: SendDiscussFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Ignores the scope and delegates to submitDiscuss.
         */
        override suspend fun invoke(scope: CoroutineScope) = fragment.submitDiscuss()
    }

    companion object {
        const val initTrigger = 0
    }

    /**
     * The prompt appears only while shouldAskDraft is true and the title or content has
     * non-whitespace text. Either answer finishes the host, and onStop acts on the stored choice:
     * "保存" keeps it true so the text is saved, and "不保存" sets it false so the draft is cleared.
     */
    fun confirmExit() {
        val titleText = viewBinding.etTitle.text.toString()
        val contentText = viewBinding.etContent.text.toString()
        if (shouldAskDraft && (titleText.trim().isNotEmpty() || contentText.trim().isNotEmpty())) {
            showConfirmDialogForFragment(
                this,
                message = "是否保存到草稿",
                cancelText = "不保存",
                confirmText = "保存",
                cancelClick = {
                    shouldAskDraft = false
                    finishHostActivity()
                },
                confirmClick = {
                    shouldAskDraft = true
                    finishHostActivity()
                }
            )
        } else {
            // Nothing is worth saving here, so the draft is cleared on stop.
            shouldAskDraft = false
            finishHostActivity()
        }
    }

    /**
     * Consumes only the back key, so the draft prompt replaces the default back action; other keys
     * return false.
     */
    override fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return true
        }
        return false
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Starts with an empty list, which setItems turns into a single add-picture slot.
        viewBinding.recyclerView.adapter = adapter
        setItems(mutableListOf())
        viewBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the live length against 20; seven characters show "7/20".
                viewBinding.titleCount.text = "${s?.length}/20"
            }
        })
        viewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same counter for the content, e.g. 150 characters show "150/3000".
                viewBinding.contentCount.text = "${s?.length}/3000"
            }
        })

        // The tips dialog appears until its callback stores KEY_GUIDE_DISCUSS. Before that, no
        // draft restore is offered.
        if (!CacheStores.draft.contains("KEY_GUIDE_DISCUSS")) {
            // R.string.xb_fabuxiaotieshi, R.string.xb_fabuxiaotieshineirong
            val title = getString(2131821190)
            val content = getString(2131821191)
            showSimpleDialogForFragment(this, title, content) {
                CacheStores.draft.putInt("KEY_GUIDE_DISCUSS", 1)
            }
        } else {
            // Drafts are keyed by the user's uuid and the topic id
            val titleCache = CacheStores.draft.getString(
                "KEY_DISCUSS_TITLE${UserRepository.userInfo.value?.uuid}$topicId"
            )
            val contentCache = CacheStores.draft.getString(
                "KEY_DISCUSS_CONTENT${UserRepository.userInfo.value?.uuid}$topicId"
            )
            // For uuid u1 and topic 42 the title key is "KEY_DISCUSS_TITLEu142", and with no user
            // info the uuid part reads "null". The prompt shows when either cached field is
            // non-empty. Declining passes empty strings to saveDiscussTitle and saveDiscussContent
            // for this topic.
            if (titleCache.isNullOrEmpty().not() || contentCache.isNullOrEmpty().not()) {
                showConfirmDialogForFragment(
                    this,
                    message = "是否恢复上次编辑的内容",
                    cancelText = "不恢复",
                    confirmText = "恢复",
                    cancelClick = {
                        saveDiscussTitle(topicId, "")
                        saveDiscussContent(topicId, "")
                    },
                    confirmClick = {
                        viewBinding.etTitle.setText(titleCache)
                        viewBinding.etContent.setText(contentCache)
                    }
                )
            }
        }
    }

    /**
     * When saving, whitespace-only fields are stored as "", and nothing is written without a topic
     * id. Otherwise saveDiscussTitle and saveDiscussContent receive empty strings.
     */
    override fun onStop() {
        super.onStop()
        if (shouldAskDraft) {
            var titleText = viewBinding.etTitle.text.toString()
            if (titleText.trim().isEmpty()) {
                titleText = ""
            }
            if (topicId.isNotEmpty()) {
                CacheStores.draft.putString(
                    "KEY_DISCUSS_TITLE${UserRepository.userInfo.value?.uuid}$topicId", titleText
                )
            }
            var contentText = viewBinding.etContent.text.toString()
            if (contentText.trim().isEmpty()) {
                contentText = ""
            }
            if (topicId.isNotEmpty()) {
                CacheStores.draft.putString(
                    "KEY_DISCUSS_CONTENT${UserRepository.userInfo.value?.uuid}$topicId", contentText
                )
            }
        } else {
            saveDiscussTitle(topicId, "")
            saveDiscussContent(topicId, "")
        }
    }

    /**
     * Returns 3, the image limit this host reports; add and setItems use the same bound for the
     * add slot.
     */
    override fun count(): Int {
        return 3
    }

    /**
     * Returns selectedImages itself, so later add or setItems calls change what a caller holds.
     */
    override fun items(): List<ImageItem> {
        return selectedImages
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    /**
     * Registers SelectPictureProvider for SelectPictureData rows, with this fragment as its
     * ImageSelectHost. It is first created when onViewCreated attaches it.
     */
    val adapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(
                SelectPictureProvider.SelectPictureData::class.java,
                SelectPictureProvider(baseActivity, this@SendDiscussFragment)
            )
        }
    }

    /**
     * Removes the given image from selectedImages, if present, then rebuilds every row from what
     * remains.
     */
    override fun add(path: ImageItem) {
        selectedImages.remove(path)
        val items = mutableListOf<Any?>()
        for (image in selectedImages) {
            items.add(SelectPictureProvider.SelectPictureData(image))
        }
        // A trailing add-picture slot is kept while fewer than 3 images are shown, matching
        // count(). For example, 2 images give 3 items, and 3 images give 3 items with no slot.
        if (items.size < 3) {
            items.add(SelectPictureProvider.SelectPictureData())
        }
        val list = items.toAnyList()
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Replaces the whole selection with the contents of path, then rebuilds the rows; more than
     * three images also give no slot.
     */
    override fun setItems(path: List<ImageItem>) {
        selectedImages.clear()
        selectedImages.addAll(path)
        val items = mutableListOf<Any?>()
        for (image in selectedImages) {
            items.add(SelectPictureProvider.SelectPictureData(image))
        }
        // Same slot rule as add: 0 images give a single slot, and 3 images give no slot.
        if (items.size < 3) {
            items.add(SelectPictureProvider.SelectPictureData())
        }
        val list = items.toAnyList()
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
