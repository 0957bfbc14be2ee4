/*
 * Hosts a form for posting a book recommendation (title, body, one tag and a set of selected
 * books) and posts it to the server. The selected books live in the shared ThemeRegistry map:
 * onInitViews and onDestroy both clear it, and refreshBookList redraws the list and the add-book
 * controls from it. Tags come from ThemeRegistry.listeners and are drawn as chips. selectedTagId
 * is first set by initArguments and then corrected in onInitViews. onStop keeps an unsent title
 * and body in CacheStores.draft, and the next open offers them back. shouldSaveDraft turns draft
 * saving off after a successful post or an exit with nothing to keep.
 */
package app.bookfind.recommend

import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import adapter.MultiTypeAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseLoadFragment
import app.base.ThemeRegistry
import app.binding.FragmentSendRecommendBinding
import app.binding.ItemTagBinding
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.http.cache.tryAwait
import app.click2.DispatchingClickListener as IndexedClickListener
import app.dialog.TagClickListener
import app.listener2.DispatchingClickListener as ClickListener
import app.listener2.ClickListener as DispatchingClickListener
import util.parseIntOrDefault
import strings.removeSpacesAndNewlines as trimText
import router.ActivityResultSender
import app.router3.RouteResult
import app.spans.SpanItem as TextFormatItem
import app.spans.SpanHelper as TextFormatter
import app.ui.widget.showConfirmDialogForFragment
import app.ui.widget.showSimpleDialogForFragment
import util.DensityUtils
import app.util5.ResUtils as ResourceUtil2
import viewbinding.ext.ViewBindingLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.mileno.book.R
import com.mileno.book.common.bookfind.recommend.provider.SendRecommendSelectBookProvider
import com.mileno.book.http.parseEmpty
import detail.model.BookInfo
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_send_recommend_book")
class FragmentSendRecommend : BaseLoadFragment() {

    val viewBinding by ViewBindingLazy(FragmentSendRecommendBinding::class, { layoutInflater })
    /**
     * Single-type adapter: every item is a BookInfo bound by SendRecommendSelectBookProvider,
     * which is handed this fragment.
     */
    private val adapter by lazy {
        MultiTypeAdapter<BookInfo>().also {
            it.register(BookInfo::class.java, SendRecommendSelectBookProvider(this))
        }
    }

    /**
     * Stays true until a post succeeds or back is pressed with nothing worth keeping. When it is
     * false, onStop blanks the stored draft instead of saving it.
     */
    var shouldSaveDraft = true

    /**
     * A value of -1 means no tag was requested. It is read from the "tagId" argument, replaced by
     * the first tag's id when no tag matches it, and sent as booklist_tag_id.
     */
    @JvmField
    var selectedTagId = -1

    @SuppressLint("NotifyDataSetChanged")
    fun refreshBookList() {
        // The count of selected books picks one of three layouts. With 0 books, only the
        // empty-state add area shows. With 1 to 15, the list and the inline add button show. With
        // 16 or more, the list shows with no add control. For example, 15 books still show
        // tvAddBook, while 16 hide it.
        val selectedSize = ThemeRegistry.getThemes().size
        if (selectedSize == 0) {
            viewBinding.tvAddBook.visibility = View.GONE
            viewBinding.flAddBook.visibility = View.VISIBLE
            viewBinding.rvBookList.visibility = View.GONE
        } else if (selectedSize > 15) {
            // Past 15 books the add button is hidden
            viewBinding.tvAddBook.visibility = View.GONE
            viewBinding.rvBookList.visibility = View.VISIBLE
            viewBinding.flAddBook.visibility = View.GONE
            adapter.let { adapter ->
                adapter.items.clear()
                // The item list is rebuilt in the map's iteration order, and the whole list is
                // replaced, so a full refresh is used.
                adapter.items.addAll(ThemeRegistry.getThemes().values.toList())
                adapter.notifyDataSetChanged()
            }
        } else {
            viewBinding.flAddBook.visibility = View.GONE
            viewBinding.tvAddBook.visibility = View.VISIBLE
            viewBinding.rvBookList.visibility = View.VISIBLE
            adapter.let { adapter ->
                adapter.items.clear()
                adapter.items.addAll(ThemeRegistry.getThemes().values.toList())
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onInitViews() {
        super.onInitViews()
        viewBinding.rvBookList.adapter = adapter
        // The registry is shared, so it is cleared here to start the page with no selected books.
        ThemeRegistry.getThemes().clear()
        // Builds the tips line from a bold heading, two spaces, then smaller 13sp gray body text.
        TextFormatter.applySpansVarargs(viewBinding.tvTips,
            TextFormatItem().apply {
                text = getString(R.string.send_recommend_tips)
                bold = true
            },
            TextFormatItem().apply {
                text = "  "
            },
            TextFormatItem().apply {
                text = getString(R.string.send_recommend_tips_content)
                bold = false
                textSize = 13f
                color = ResourceUtil2.getColor(R.color.themeGray)
            }
        )

        viewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 2000 after each edit. For example, 120
                // characters display as "120/2000".
                viewBinding.tvContentCount.text = "${s?.length}/2000"
            }

        })

        viewBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.tvTitleCount.text = "${s?.length}/25"
            }

        })

        // Clears old chips so that running this again does not duplicate them.
        viewBinding.flTags.removeAllViews()

        // Fall back to the first tag when the requested one is not in the list
        ThemeRegistry.listeners.let { tags ->
            if (tags.isNotEmpty()) {
                if (tags.find { it.id == selectedTagId } == null) {
                    // defaultTagIndex is 0, so the first tag is used. If the tag list is empty,
                    // selectedTagId keeps its value, for example -1.
                    selectedTagId = tags[defaultTagIndex].id
                }
            }
        }

        ThemeRegistry.listeners.forEach { tag ->
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    0, DensityUtils.dp(10f), DensityUtils.dp(10f), 0
                )
            }
            val itemBinding = ItemTagBinding.inflate(
                baseActivity.layoutInflater, viewBinding.flTags, false
            )
            viewBinding.flTags.addView(itemBinding.root, params)
            itemBinding.root.text = tag.name
            // Only the chip whose id equals selectedTagId starts selected.
            itemBinding.root.isSelected = selectedTagId == tag.id
            itemBinding.root.setOnClickListener(TagClickListener(
                this@FragmentSendRecommend, tag, 3
            ))
        }

        // The guide dialog shows until its key exists in the draft store. Confirming it runs
        // MarkGuideShownAction. The draft-restore offer below is only reached once the guide has
        // been marked.
        if (!CacheStores.draft.contains2(KEY_GUIDE_RECOMMEND)) {
            showSimpleDialogForFragment(
                this, getString(R.string.xb_fabuxiaotieshi),
                getString(R.string.xb_fabuxiaotieshineirong), confirmClick = MarkGuideShownAction
            )
        } else {
            val title = CacheStores.draft.getString(KEY_RECOMMEND_TITLE)
            val content = CacheStores.draft.getString(KEY_RECOMMEND_CONTENT)
            // A draft counts if either field is non-empty. Confirming fills both fields. Declining
            // runs ClearDraftAction, so the offer does not come back.
            if ((title != null && title.isNotEmpty()) || (content != null && content.isNotEmpty())) {
                showConfirmDialogForFragment(
                    fragment = this,
                    message = "是否恢复上次编辑的内容",
                    cancelClick = ClearDraftAction,
                    confirmText = "恢复",
                    cancelText = "不恢复",
                    confirmClick = {
                        viewBinding.etTitle.setText(title)
                        viewBinding.etContent.setText(content)
                    },
                )
            }
        }
    }

    /**
     * Any stored value marks the guide as shown, because the check above only tests whether the
     * key is present.
     */
    object MarkGuideShownAction : Function0<Unit> {
        override fun invoke() {
            CacheStores.draft.putInt(KEY_GUIDE_RECOMMEND, 1)
        }
    }

    /**
     * Blank strings are written rather than removing the keys, and the restore check treats blanks
     * as no draft.
     */
    object ClearDraftAction : Function0<Unit> {
        override fun invoke() {
            CacheStores.draft.putString(KEY_RECOMMEND_TITLE, "")
            CacheStores.draft.putString(KEY_RECOMMEND_CONTENT, "")
        }
    }

    override fun getTitleBarStyle(): Int = R.string.send_recommend_title

    override fun initViewClick() {
        // The toolbar tip icon shows the same guide dialog again, without a confirm action, so it
        // does not write the guide key.
        baseActivity.toolbarHolder?.setIconButton(
            resId = R.drawable.ic_icon_tip,
            width = DensityUtils.dp(17f),
            height = DensityUtils.dp(18f)
        ) {
            showSimpleDialogForFragment(
                this,
                getString(R.string.xb_fabuxiaotieshi),
                getString(R.string.xb_fabuxiaotieshineirong)
            )
        }

        // Each control gets a listener that holds this fragment and its own numeric code.
        viewBinding.flAddBook.setOnClickListener(IndexedClickListener(this, 11))

        viewBinding.tvAddBook.setOnClickListener(ClickListener(this, 7))

        viewBinding.btnSubmit.setOnClickListener(DispatchingClickListener(this, 6))
    }

    /**
     * Form values are read once, when the coroutine starts. Book ids are joined with commas, so
     * books 12 and 40 give "12,40". All fields travel as query parameters on the POST.
     */
    fun submitRecommend() {
        lifecycleScope.launch {
            setLoading(true)
            val bookMainIds = ThemeRegistry.getThemes().values.map { it.bookId }.joinToString(",")
            val content = viewBinding.etContent.text.toString()
            val title = viewBinding.etTitle.text.toString()
            val tagId = selectedTagId
            // Load the base URL from the config store when it is not set yet
            if (CacheUrl.baseUrl.isEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            // tryAwait yields null on failure and runs the block, which re-enables submit and
            // passes the error to RxHttpManager.onError when that handler is set.
            val result = RxHttpManager.post("${CacheUrl.baseUrl}v1/says/post_circle")
                .addQuery("booklist_tag_id", tagId)
                .addQuery("type", 3)
                .addQuery("content", content)
                .addQuery("title", title)
                .addQuery("book_main_ids", bookMainIds)
                .parseEmpty()
                .tryAwait {
                    viewBinding.btnSubmit.isEnabled = true
                    RxHttpManager.onError?.invoke(it)
                }
            // On success, draft saving is switched off so onStop blanks the stored draft, and a
            // result goes back to the activity. hideLoading runs whether or not the post
            // succeeded.
            if (result != null) {
                shouldSaveDraft = false
                ActivityResultSender(activity).setResult()
            }
            hideLoading()
        }
    }

    override fun createContentView(context: Context): View = viewBinding.root

    override fun initArguments(arguments: Bundle?) {
        // A missing argument becomes "-1" before it is parsed.
        selectedTagId = (arguments?.getString("tagId") ?: "-1").parseIntOrDefault()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared selection so that no other screen sees these books after this page is
        // gone.
        ThemeRegistry.getThemes().clear()
    }

    companion object {
        const val defaultTagIndex = 0
        const val DEFAULT_FLAG = 0
        private const val KEY_GUIDE_RECOMMEND = "KEY_GUIDE_RECOMMEND"
        private const val KEY_RECOMMEND_TITLE = "KEY_RECOMMEND_TITLE"
        private const val KEY_RECOMMEND_CONTENT = "KEY_RECOMMEND_CONTENT"
    }

    override fun onStop() {
        super.onStop()
        // The raw text is saved when it has any character other than spaces and newlines. Text
        // made only of spaces or newlines is stored as "", so "  " becomes "".
        if (shouldSaveDraft) {
            with(viewBinding.etTitle.text.toString()) {
                if (trimText().isNotEmpty()) {
                    CacheStores.draft.putString(KEY_RECOMMEND_TITLE, this)
                } else {
                    CacheStores.draft.putString(KEY_RECOMMEND_TITLE, "")
                }
            }

            with(viewBinding.etContent.text.toString()) {
                if (trimText().isNotEmpty()) {
                    CacheStores.draft.putString(KEY_RECOMMEND_CONTENT, this)
                } else {
                    CacheStores.draft.putString(KEY_RECOMMEND_CONTENT, "")
                }
            }
        } else {
            // Drafting is off, so any stored draft is blanked.
            CacheStores.draft.putString(KEY_RECOMMEND_TITLE, "")
            CacheStores.draft.putString(KEY_RECOMMEND_CONTENT, "")
        }
    }

    /**
     * Consumes the back key by returning true. If drafting is on and either field holds something
     * other than spaces and newlines, a save prompt appears. Otherwise drafting is turned off and
     * the page exits, so onStop blanks the stored draft. Any other key returns false.
     */
    override fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val title = viewBinding.etTitle.text.toString()
            val content = viewBinding.etContent.text.toString()

            if (shouldSaveDraft && (title.trimText().isNotEmpty() || content.trimText()
                    .isNotEmpty())
            ) {
                showConfirmDialogForFragment(
                    fragment = this,
                    message = "是否保存到草稿",
                    cancelClick = ClearFlagAction(this),
                    confirmText = "保存",
                    cancelText = "不保存",
                    confirmClick = SetFlagAction(this)
                )
            } else {
                shouldSaveDraft = false
                exitPage()
            }
            return true
        }
        return false
    }

    override fun hasCategoryDivider(): Boolean = true

    override fun isCategoryPage(): Boolean = true

    /**
     * Ignores the RouteResult it receives and redraws the book list from ThemeRegistry.
     */
    class ReloadBookListAction(private val fragment: FragmentSendRecommend) :
        Function1<RouteResult, Unit> {
        override fun invoke(result: RouteResult) {
            fragment.refreshBookList()
        }
    }
}
