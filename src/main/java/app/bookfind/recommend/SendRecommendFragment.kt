/*
 * Lets the user compose and post a recommendation made of one tag, a title, content and a set of
 * linked books. Arguments may preselect a tag, and initView builds the tag chips from
 * ThemeRegistry.pending and offers a one-time guide or a stored draft. Linked books are picked on
 * a separate route that fills ThemeRegistry.cache; refreshBookCount then redraws the book section
 * from that cache. Submitting validates the form and posts it in a coroutine. The saveDraftOnExit
 * flag decides in onStop whether the title and content are written to CacheStores.draft or cleared
 * there.
 */
package app.bookfind.recommend

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import me.BaseFragment2
import me.ThemeRegistry
import book.detail2.BookDetailData
import app.cache3.CacheStores
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.mileno.book.R
import com.mileno.book.common.bookfind.recommend.provider.SendRecommendSelectBookProvider
import app.ui.binding.LabelBinding
import app.ui.binding.TagEditorBinding
import util.DensityUtils as DensityUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import core.AppContext as AppContextHolder
import router.Router
import app.spans.SpanItem
import app.spans.applySpansVarargs
import strings.parseIntWithDefault
import strings.removeSpacesAndNewlines
import app.ui.ToastUtils2
import app.util5.ResUtils
import viewbinding.ext.ViewBindingLazy
import views.hideView
import app.util2.setDebouncedClickListener
import views.showView
import app.widget.DialogHelper
import app.base.getTitleBar
import app.cache3.CacheUrl
import app.http.cache.tryAwait
import com.mileno.book.http.parseEmpty
import router.ActivityResultSender
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post

/**
 * Screen for composing a recommendation: one tag, a title, content and linked books. Linked books
 * live in the shared ThemeRegistry.cache, and title and content drafts live in
 * CacheStores.draft.
 */
class SendRecommendFragment : BaseFragment2() {

    /**
     * Tag id sent with the post; a negative value means no tag is chosen, and submit refuses it.
     */
    private var selectedTagId = -1

    /**
     * Inflated lazily from layoutInflater, and its root is what createContentView hands back as
     * the page content.
     */
    val binding: TagEditorBinding by ViewBindingLazy(TagEditorBinding::class, { layoutInflater })

    /**
     * Adapter for the linked-book list; its items are replaced wholesale from ThemeRegistry.cache
     * in refreshBookCount.
     */
    private val bookAdapter by lazy {
        MultiTypeAdapter<BookDetailData>().apply {
            register(BookDetailData::class.java, SendRecommendSelectBookProvider(this@SendRecommendFragment))
        }
    }

    override fun initArguments(bundle: Bundle?) {
        // A missing bundle or missing "tagId" falls back to "-1", so no tag starts out selected
        // unless the pending tags supply one in initView.
        val tagIdRaw = bundle?.getString("tagId") ?: "-1"
        selectedTagId = tagIdRaw.parseIntWithDefault()
    }


    /**
     * When true, onStop stores the typed title and content as a draft; when false, it blanks both
     * stored values. It starts true and is set false by a successful post or by choosing not to
     * save.
     */
    private var saveDraftOnExit = true


    /**
     * Handles only the back key. If there is non-whitespace text and saving is still allowed, it
     * asks whether to save a draft; either answer sets the flag and then exits, so onStop acts on
     * the choice.
     */
    override fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //按了返回键
            val coverName = binding.etTitle.text.toString()
            val name = binding.etContent.text.toString()

            val hasCoverName = coverName.removeSpacesAndNewlines().isNotEmpty()
            val hasName = name.removeSpacesAndNewlines().isNotEmpty()

            if (saveDraftOnExit && (hasCoverName || hasName)) {
                DialogHelper.showConfirmDialogFragment(
                    this,
                    message = "是否保存到草稿",
                    cancel = "不保存",
                    confirm = "保存",
                    onCancel = {
                        saveDraftOnExit = false
                        exitFragment()
                    },
                    onConfirm = {
                        saveDraftOnExit = true
                        exitFragment()
                    }
                )
            } else {
                // Nothing meaningful was typed, so the flag is cleared and onStop also blanks any
                // draft stored earlier.
                saveDraftOnExit = false
                exitFragment()
            }
            // Consumes the back key so the host does not close the page as well; every other key
            // returns false.
            return true
        }
        return false
    }

    override fun initView() {
        super.initView()
        // The binding's tagList view holds the linked books, not the tag chips, which go in
        // tagsLayout.
        binding.tagList.adapter = bookAdapter
        //确保之前选择的书籍缓存清空
        ThemeRegistry.cache.clear()

        // Builds the heading from three spans: a bold string, two spaces, then a smaller 13f
        // string in the color_718096 color.
        binding.label3.applySpansVarargs(
            SpanItem().apply {
                text = ResUtils.getString2(2131755617)
                bold = true
            }, SpanItem().apply {
                text = "  "
            }, SpanItem().apply {
                text = ResUtils.getString2(2131755985)
                bold = false
                textSize = 13f
                textColor = ResUtils.getColor(R.color.color_718096)
            }
        )

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Live length counter for the content field, shown against the 2000 limit.
                binding.label2.text = "${s?.length}/2000"
            }
        })

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Live length counter for the title field, shown against the 25 limit.
                binding.label4.text = "${s?.length}/25"
            }
        })

        //添加标签
        binding.tagsLayout.removeAllViews()

        // If the argument's tag is not among the pending tags, the first pending tag is selected.
        // For example, pending ids [4, 7] with selectedTagId -1 become 4. With no pending tags the
        // argument value is kept.
        ThemeRegistry.pending.let {
            if (it.isNotEmpty()) {
                if (it.none { tag ->
                        tag.id == selectedTagId
                    }) {
                    selectedTagId = it[0].id
                }
            }
        }

        ThemeRegistry.pending.forEach { tag ->
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each chip gets 10dp top and right margins, which space the chips as they wrap in the
            // flexbox.
            params.setMargins(0, DensityUtil.dp2px(10f), DensityUtil.dp2px(10f), 0)
            val labelBinding = LabelBinding.inflate(requireHostActivity().layoutInflater, binding.tagsLayout, false)
            binding.tagsLayout.addView(labelBinding.label, params)
            labelBinding.label.text = tag.tag
            // Only the chip whose id matches the selection starts highlighted.
            labelBinding.label.isSelected = selectedTagId == tag.id

            labelBinding.label.setDebouncedClickListener { tv ->
                (0..binding.tagsLayout.childCount - 1).forEach {
                    val label = binding.tagsLayout.getChildAt(it)
                    label.isSelected = label == tv
                }
                selectedTagId = tag.id
            }
        }

        //引导操作一次
        if (!CacheStores.draft.contains("KEY_GUIDE_RECOMMEND")) {
            // On the first visit the guide dialog is shown, and confirming it writes the flag so
            // it is not shown again. A stored draft is offered only on later visits.
            DialogHelper.showSimpleDialogFragment(
                this,
                message = ResUtils.getString2(R.string.string_need_to_know),
                confirm = ResUtils.getString2(R.string.string_got_it),
                onConfirm = {
                    //保存进缓存
                    CacheStores.draft.putInt("KEY_GUIDE_RECOMMEND", 1)
                }
            )
        } else {
            //读取草稿
            val title = CacheStores.draft.getString("KEY_RECOMMEND_TITLE")
            val content = CacheStores.draft.getString("KEY_RECOMMEND_CONTENT")
            // Offers a restore when either stored value is non-empty. Declining blanks both keys,
            // so the offer does not come back.
            if (!title.isNullOrEmpty() || !content.isNullOrEmpty()) {
                DialogHelper.showConfirmDialogFragment(
                    this,
                    message = "是否恢复上次编辑的内容",
                    cancel = "不恢复",
                    confirm = "恢复",
                    onCancel = {
                        //删除草稿
                        CacheStores.draft.putString("KEY_RECOMMEND_TITLE", "")
                        CacheStores.draft.putString("KEY_RECOMMEND_CONTENT", "")
                    },
                    onConfirm = {
                        binding.etTitle.setText(title)
                        binding.etContent.setText(content)
                    }
                )
            }
        }
    }

    override fun initListener() {
        //右边的提示按钮
        requireHostActivity().getTitleBar()?.let { toolbar ->

            toolbar.addRightIcon(
                R.drawable.ic_help_circle,
                DensityUtil.dp2px(17f),
                DensityUtil.dp2px(18f)
            ) {
                // The title-bar help icon repeats the guide dialog, but without writing the guide
                // flag.
                DialogHelper.showSimpleDialogFragment(
                    this,
                    message = ResUtils.getString2(R.string.string_need_to_know),
                    confirm = ResUtils.getString2(R.string.string_got_it)
                )
            }
        }

        //导入书籍
        binding.inputFrame.setDebouncedClickListener {
            ThemeRegistry.mode = 0
            // Falls back to the application context when the fragment is not attached to an
            // activity; the route builder holds it only weakly.
            val context: ContextWrapper = activity ?: AppContextHolder.application
            val builder = Router.RouteBuilder()
            builder.contextRef = WeakReference(context)
            builder.path("/app/select_recommend_book")
            // The callback refreshes the book section from ThemeRegistry.cache after the
            // selector route returns.
            builder.navigate {
                //刷新书籍数量
                refreshBookCount()
            }
        }

        binding.label1.setDebouncedClickListener {
            // The label below the book list reopens the same book selector.
            binding.inputFrame.callOnClick()
        }


        //确定
        binding.applyButton.setDebouncedClickListener {
            //检查选中标签
            var isPass = true
            // The checks run in order, and only the first failure is reported. For example, with a
            // tag chosen but an empty title, only the title toast appears even if no books are
            // linked.
            if (selectedTagId < 0) {
                isPass = false
                ToastUtils2.show("请输入选择一个标签吧")
            } else if (binding.etTitle.text.toString().removeSpacesAndNewlines()
                    .isEmpty()
            ) {
                //判断推荐标题
                isPass = false
                ToastUtils2.show("请输入推荐标题")
            } else if (binding.etContent.text.toString().removeSpacesAndNewlines()
                    .isEmpty()
            ) {
                //判断推荐内容
                isPass = false
                ToastUtils2.show("请输入推荐内容")
            } else if (ThemeRegistry.cache.isEmpty()) {
                //判断关联书籍
                isPass = false
                ToastUtils2.show("请选择关联书籍")
            }

            if (isPass) {
                // The button is disabled to stop duplicate posts. Only the failure callback in
                // sendRecommend enables it again.
                binding.applyButton.isEnabled = false
                lifecycleScope.launch { sendRecommend() }
            }
        }
    }

    /**
     * Posts the recommendation (a type-3 post: the tag, title, content and the linked books' ids).
     * Success closes the page with a result and drops the draft; failure enables the button again.
     */
    private suspend fun sendRecommend() {
        // Turns loading on before the request, and hideLoading runs after both success and
        // failure.
        setLoading(true)
        // The base URL is filled lazily the first time it is found empty.
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Book ids are joined with commas in the cache's iteration order. A missing id becomes an
        // empty entry, so ids 12, null, 34 give "12,,34".
        val result = RxHttpManager.post("${CacheUrl.baseUrl}v1/says/post_circle")
            .addQuery("booklist_tag_id", selectedTagId)
            .addQuery("type", 3)
            .addQuery("content", binding.etContent.text.toString())
            .addQuery("title", binding.etTitle.text.toString())
            .addQuery("book_main_ids", ThemeRegistry.cache.values.joinToString(",") { it.bookId.orEmpty() })
            .parseEmpty()
            .tryAwait {
                // Runs on failure. It enables the button again and passes the error to the shared
                // handler when one is set.
                binding.applyButton.isEnabled = true
                RxHttpManager.onError?.invoke(it)
            }
        // A non-null result counts as success. Clearing the flag first means onStop blanks the
        // draft once the page closes with its result.
        if (result != null) {
            saveDraftOnExit = false
            ActivityResultSender(activity).setResult()
        }
        hideLoading()
    }

    /**
     * 刷新书籍数量
     */
    fun refreshBookCount() {
        // Picks one of three layouts. With 0 books, only the import frame shows. With 1 to 15
        // books, the list shows along with label1, which reopens the selector. With more than 15
        // books, the list shows but both entry points to the selector are hidden.
        val bookCount = ThemeRegistry.cache.size
        if (bookCount == 0) {
            //迎接导入
            hideView(binding.label1)
            showView(binding.inputFrame)
            hideView(binding.tagList)
        } else {
            if (bookCount > 15) {
                hideView(binding.label1)
                showView(binding.tagList)
                hideView(binding.inputFrame)
                val books = ThemeRegistry.cache.values.toList()
                bookAdapter.items.clear()
                bookAdapter.items.addAll(books)
                bookAdapter.notifyDataSetChanged()
            } else {
                hideView(binding.inputFrame)
                showView(binding.label1)
                showView(binding.tagList)
                //通知适配器刷新
                val books = ThemeRegistry.cache.values.toList()
                bookAdapter.items.clear()
                bookAdapter.items.addAll(books)
                bookAdapter.notifyDataSetChanged()
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared book selection so a later compose screen does not inherit these
        // books.
        ThemeRegistry.cache.clear()

    }

    override fun onStop() {
        super.onStop()
        //本地缓存
        if (saveDraftOnExit) {
            // Runs on every stop, backgrounding included, so a draft is saved even without
            // pressing back. Whitespace-only text is stored as "", which the restore check in
            // initView treats as no draft.
            val title = binding.etTitle.text.toString()
            if (title.removeSpacesAndNewlines().isNotEmpty())
                CacheStores.draft.putString("KEY_RECOMMEND_TITLE", title)
            else
                CacheStores.draft.putString("KEY_RECOMMEND_TITLE", "")

            val content = binding.etContent.text.toString()
            if (content.removeSpacesAndNewlines().isNotEmpty())
                CacheStores.draft.putString("KEY_RECOMMEND_CONTENT", content)
            else
                CacheStores.draft.putString("KEY_RECOMMEND_CONTENT", "")
        } else {
            // Saving was declined, or the post succeeded, so both draft keys are blanked.
            CacheStores.draft.putString("KEY_RECOMMEND_TITLE", "")
            CacheStores.draft.putString("KEY_RECOMMEND_CONTENT", "")
        }

    }

    override fun createContentView(applicationContext: Context): View {
        return binding.root
    }

    override fun getTitleRes(): Int = R.string.string_send_title

    override fun showTitleBar(): Boolean = true

    override fun showBackIcon(): Boolean = true

    companion object {
        const val defaultTagIndex = 0
        const val DEFAULT_FLAG = 0
    }
}
