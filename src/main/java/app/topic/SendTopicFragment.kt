/*
 * Screen for creating a topic from a title, a short intro and at most one picture. The picked
 * pictures live in selectedImages, and add and setItems rebuild the adapter rows from it, with an
 * empty add tile whenever the list is empty; the fragment passes itself to SelectPictureProvider.
 * Tapping send runs sendTopic, which compresses and uploads the picture first and then creates the
 * topic with the upload's relative URL. During the send the button is disabled and a
 * non-cancelable progress dialog is shown; success finishes the host activity. A guide dialog
 * appears on each visit until the user confirms it once.
 */
package app.topic

import android.app.ProgressDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import adapter.MultiTypeAdapter
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.http.cache.retryAwait
import app.base.BaseLoadFragment
import app.cache3.CacheStores
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.provider.SelectPictureProvider
import com.mileno.book.http.API
import compress.ImageCompressor
import databinding.FragmentSendTopicBinding
import util.DensityUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import media.ImageItem
import rxhttp.cache.RxHttpManager
import app.drarator.ui2.BookmarkStore
import app.ui.ToastUtils2
import app.ui.util.toAnyList
import app.book.model.FileUploadResult
import util.titleOf
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.ui.widget.showSimpleDialogForFragment
import java.io.File

@Route(path = "/app/fragment_send_topic")
class SendTopicFragment : BaseLoadFragment(),
    BookmarkStore {

    /**
     * Inflated lazily from layoutInflater; createContentView hands its root to the base fragment.
     */
    val binding: FragmentSendTopicBinding by ViewModelLazy2(
        FragmentSendTopicBinding::class, { layoutInflater }
    )
    /**
     * Backing list for the picture rows; sendTopic reads only index 0.
     */
    @JvmField val selectedImages = mutableListOf<ImageItem>()
    /**
     * Renders only SelectPictureData rows, which are either a picked image or the empty add tile.
     */
    private val adapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(
                SelectPictureProvider.SelectPictureData::class.java,
                SelectPictureProvider(baseActivity, this@SendTopicFragment)
            )
        }
    }
    override fun onViewCreated() {
        super.onViewCreated()
        binding.recyclerView.adapter = adapter
        // Starting from an empty list puts the single add tile on screen before anything is
        // picked.
        setItems(ArrayList())
        // Only the confirm callback stores this key, so the guide keeps returning until the user
        // confirms it.
        if (!CacheStores.draft.contains2("KEY_GUIDE_TOPIC")) {
            val dialogTitle = getString(R.string.xb_fabuxiaotieshi)
            val dialogContent = getString(R.string.xb_fabuxiaotieshineirong)
            // the guide is shown once; the flag is stored when the dialog is confirmed
            showSimpleDialogForFragment(
                this@SendTopicFragment,
                dialogTitle,
                dialogContent,
                confirmClick = {
                    CacheStores.draft.putInt("KEY_GUIDE_TOPIC", 1)
                }
            )
        }
    }


    override fun getPageTitle(): String = "创建话题".titleOf

    override fun onInitViews() {
        // The toolbar icon reopens the same guide text without a confirm callback, so it never
        // touches the stored flag.
        baseActivity.helper?.addRightIcon(R.drawable.ic_notice_subscribe,
            DensityUtils.dp(17f), DensityUtils.dp(18f), onClick = {
                val dialogTitle = getString(R.string.xb_fabuxiaotieshi)
                val dialogContent = getString(R.string.xb_fabuxiaotieshineirong)
                showSimpleDialogForFragment(
                    this@SendTopicFragment,
                    dialogTitle,
                    dialogContent
                )
            })
        binding.etName.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
             // The counter shows the current length over 20, for example 7 typed characters give
             // "7/20".
             binding.tvNameCount.text = "${s.toString().length}/20"
            }


        })
        binding.etInfo.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same counter for the intro, over 25: 12 characters show "12/25".
                binding.tvInfoCount.text = "${s.toString().length}/25"
           }

        })

        // The title and intro are read as typed, untrimmed, at the moment of the tap, and each tap
        // launches a coroutine in the fragment's lifecycle scope.
        binding.tvSend.setOnClickListener {
            lifecycleScope.launch {
                sendTopic(
                    binding.etName.text.toString(),
                    binding.etInfo.text.toString()
                )
            }
        }
    }

    /**
     * The button is disabled before any suspension, so repeat taps are blocked while a send runs.
     * The two failure branches below re-enable it and dismiss the dialog.
     */
    private suspend fun sendTopic(title: String, content: String) {
        binding.tvSend.isEnabled = false
        val progress = ProgressDialog.show(activity, null, "发送中...")
        progress.setCancelable(false)
        var upload: FileUploadResult? = null
        // Only the first picked picture is uploaded.
        if (selectedImages.isNotEmpty()) {
            val image = selectedImages[0]
            // If compression throws, the uncompressed original at image.path is uploaded instead.
            val file = try {
                val compressor = ImageCompressor.Builder(activity)
                compressor.setSourceFile(image.path)
                compressor.compressToFile(image.path)
            } catch (e: Exception) {
                File(image.path)
            }
            upload = API.uploadFile(file, "user").retryAwait(10).tryAwait {
            }
            // A null upload result or an empty relativeUrl stops the send here, before createTopic
            // is called.
            if (upload?.relativeUrl.isNullOrEmpty()) {
                binding.tvSend.isEnabled = true
                ToastUtils2.show("图片上传失败")
                progress.dismiss()
                return
            }
        }
        // Without a picture, upload stays null, so the topic is created with a null image URL.
        // Errors are also forwarded to the global RxHttpManager.onError handler when one is set.
        BookFindApi.instance.createTopic(
            title,
            content,
            upload?.relativeUrl
        ).tryAwait(
            onError = {
             binding.tvSend.isEnabled = true
                progress.dismiss()
                RxHttpManager.onError?.invoke(it)
            }
        )?.run {
            // Reached only with a non-null createTopic result; the dialog is dismissed before the
            // host activity closes.
            progress.dismiss()
            ToastUtils2.show("创建成功")
            finishHostActivity()
        }
    }

    override fun createContentView(context: Context): View {
        return binding.root
    }

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true

    override fun getTitleBarStyle(): Int = 1

    /** One picture at most: the add tile shows only while none is picked. */
    override fun count(): Int = 1

    /**
     * Removes path from selectedImages rather than adding it, then rebuilds every row. With one
     * picture picked, add(thatPicture) leaves zero pictures and one add tile.
     */
    override fun add(path: ImageItem) {
        selectedImages.remove(path)
        val list = selectedImages.map {
            SelectPictureProvider.SelectPictureData(it)
        }.toMutableList<Any>().apply {
            // An empty list gets the add tile, so the grid is never blank.
            if (this.size < 1) {
                add(SelectPictureProvider.SelectPictureData())
            }
        }
        // Replaces all rows and redraws the whole list rather than animating single changes.
        adapter.items.clear()
        adapter.items.addAll(list.toAnyList())
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns the live list itself, not a copy, so callers see later changes.
     */
    override fun items(): List<ImageItem> = selectedImages

    /**
     * Clears before copying, so passing the same object that items() returns would leave the list
     * empty. Callers must pass a separate list.
     */
    override fun setItems(value: List<ImageItem>) {
            selectedImages.clear()
            selectedImages.addAll(value)
            val list = selectedImages.map {
                SelectPictureProvider.SelectPictureData(it)
            }.toMutableList<Any>().apply {
                if (this.size < 1) {
                    add(SelectPictureProvider.SelectPictureData())
                }
            }
            adapter.items.clear()
            adapter.items.addAll(list.toAnyList())
            adapter.notifyDataSetChanged()
        }

    /** The send as the block the Java click handler starts with the trimmed title and intro; it passes no continuation. */
    class SendTopicCoroutine(
        private val fragment: SendTopicFragment, private val title: String, private val content: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Delegates straight to sendTopic and ignores the scope argument.
         */
        override suspend fun invoke(scope: CoroutineScope) = fragment.sendTopic(title, content)
    }
}
