/*
 * Shows one topic discussion in a single MultiTypeAdapter: a header item for the topic, a title
 * with the comment count, and a paged list of comments. The refresh controller drives loading. A
 * refresh fetches the detail and the first comment page, fills the like, fav and comment counters,
 * and replaces every item. Load-more appends further comments. The bottom bar hands taps to the
 * three updater classes, which read detailData and viewBinding from here. Text typed into the
 * bottom dialog goes to saveComment, and a successful post reloads the page.
 */
package app.topic

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import app.ui.showSoftInput
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import app.binding.DialogInputBinding2
import app.binding.TopicDiscussDetailBinding
import app.drarator.ui2.BookFindBase
import app.drarator.ui2.TitleBarController
import app.book.say.BookPostCommentData as CommentItem
import app.book.say.ObbeFenItem
import app.book.say.*
import app.click.DialogFactory
import placeholder.PlaceholderProvider
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.CommentProvider
import com.mileno.book.common.bookfind.circle.provider.FindTitleProvider
import com.mileno.book.common.bookfind.topic.provider.TopicDiscussDetailHeaderProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_topic_discuss_detail")
class TopicDiscussDetailFragment : BookFindBase() {
    /**
     * The updater classes read the views through this binding, so it is not private.
     */
    val viewBinding by ViewModelLazy2(TopicDiscussDetailBinding::class, { layoutInflater })
    /**
     * Topic id from the "id" argument. A missing argument gives an empty id, which is still sent
     * with every request.
     */
    private val topicId: String by lazy { arguments?.getString("id") ?: "" }
    /**
     * Stays null until a refresh loads the detail. The updaters return early while it is null, and
     * finishWithResult falls back to initialCount.
     */
    var detailData: ObbeFenItem? = null
    /**
     * Assigned in initViewClick. The refresh below calls bindBook on it, so it must be set before
     * the first load completes.
     */
    lateinit var detailAction: TitleBarController
    override fun getRecyclerView(): SwipeRecyclerView = viewBinding.rvItems
    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.swipeRefresh
    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.apply {
            // Each item class maps to one provider, and the header and comment providers receive
            // this fragment.
            register(ObbeFenItem::class.java, TopicDiscussDetailHeaderProvider(this@TopicDiscussDetailFragment))
            register(CommentItem::class.java, CommentProvider(this@TopicDiscussDetailFragment))
            register(FindTitleProvider.TitleBean::class.java, FindTitleProvider())
            register(PlaceholderProvider.PlaceholderItem::class.java, PlaceholderProvider())
        }
    }

    override fun setupViews() {
        val helper = refreshController
        helper.startRefresh({
            lifecycleScope.launch {
                prepareRefresh()
                // pageIndex is set to 1 before both getPage() calls below.
                helper.pageIndex = 1
                detailData = tryAwait(
                    BookFindApi.instance.bookFindPostDetail(topicId, helper.getPage())
                ) {
                }?.sayDetail
                val response = tryAwait(
                    BookFindApi.instance.bookPostComment(topicId, helper.getPage())
                ) {
                }
                val comments = response?.commentList
                // The comment response has already been fetched by this point, but it is dropped
                // when the detail is missing.
                if (detailData == null) {
                    onDetailMissing(null)
                    return@launch
                }
                viewBinding.tvCommentCount.text = detailData?.commentNum.toString()
                viewBinding.tvLikeCount.text = detailData?.likeNum.toString()
                viewBinding.ivLike.isSelected = detailData?.isHadLike() == true
                viewBinding.tvFavCount.text = detailData?.favNum.toString()
                viewBinding.ivFav.isSelected = detailData?.isHadFav() == true
                // The !! holds because the null case returned above.
                detailAction.bindBook(detailData!!)
                val items = NullSafeList<Any>()
                items.add(detailData)
                // Item order is header, title, then comments. For example, commentNum 3 gives the
                // title "评论  3".
                items.add(FindTitleProvider.TitleBean("评论  ${detailData?.commentNum}"))
                comments?.let { items.addAll(it) }
                // Items are replaced, not merged, so a refresh after posting shows the list again
                // from the start.
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
                finishRefresh()
                helper.onDataLoaded(comments?.size)
            }
        })
        // Load-more asks for whatever page the controller reports and appends those comments after
        // the existing items.
        helper.enableLoadMore({
            lifecycleScope.launch {
                val response = tryAwait(
                    BookFindApi.instance.bookPostComment(topicId, helper.getPage())
                ) {
                }
                val comments = response?.commentList
                comments?.let { adapter.items.addAll(it) }
                adapter.notifyDataSetChanged()
                helper.onDataLoaded(comments?.size)
            }
        })
    }

    override fun setTitle(text: String?, placeholder: String?) {
        // Title requests open the comment input, with text as the reply target and placeholder as
        // the hint.
        showMessage(text, placeholder)
    }

    override fun getBookData(): ObbeFenItem? = detailData

    /**
     * A null or empty targetId posts a comment on the topic; any other value posts a reply to that
     * id. hintText replaces the default hint only when it is non-empty.
     */
    override fun showMessage(targetId: String?, hintText: String?) {
        val inputDialog = DialogFactory.create(DialogInputBinding2::class.java)
        inputDialog.config { it.setBottomAligned(true) }
        inputDialog.onViewBound = { dialogBinding, dialog ->
            dialogBinding.etInput.showSoftInput(1, 300L)
            dialogBinding.run {
                if (!hintText.isNullOrEmpty()) {
                    etInput.hint = hintText
                }
                btnCancel.setOnClickListener { dialog.dismiss() }
                etInput.addTextChangedListener {
                    it?.apply {
                        // Send is enabled while the raw text is non-empty. Whitespace-only text
                        // enables it, but the trim below then drops that text.
                        tvSend.isEnabled =
                            it.toString().isNotEmpty()
                    }
                }
                tvSend.setOnClickListener {
                    // The dialog closes on send even when the trimmed text is empty and nothing is
                    // posted.
                    dialog.dismiss()
                    val text = etInput.text.toString().trim()
                    if (text.isNotEmpty()) {
                        // no target means a comment on the topic itself
                        if (targetId.isNullOrEmpty()) {
                            saveComment(text, topicId, postId = "")
                        } else {
                            reply(text, topicId, targetId)
                        }
                    }
                }
                // Done on the keyboard acts as a tap on send. The listener returns true for every
                // action, so the editor's default handling never runs.
                etInput.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        tvSend.performClick()
                        true
                    } else
                        true
                }
            }
        }
        inputDialog.showInFragment(this)
    }

    /** Posts [text] on the discussion [saysId], as a reply to [postId] when one is given; the page then reloads. */
    fun saveComment(text: String, saysId: String, postId: String) {
        lifecycleScope.launch {
            // Only a non-null result from tryAwait starts autoRefresh, which reloads the page with
            // the new comment.
            BookFindApi.addComment(saysId, postId, text).tryAwait { }?.let { refreshController.autoRefresh(true) }
        }
    }

    /**
     * Replies use the same endpoint, sending the comment id as postId.
     */
    fun reply(text: String, saysId: String, commentId: String) = saveComment(text, saysId, commentId)

    override fun getRootView(): View = viewBinding.root

    override fun initViewClick() {
        super.initViewClick()
        // Built here because it needs titleLayout from the base class.
        detailAction = TitleBarController(this, titleLayout, viewBinding.rvItems)
        viewBinding.layoutLike.setOnClickListener { LikeStateUpdater(this).invoke() }
        viewBinding.layoutFav.setOnClickListener { FavStateUpdater(this).invoke() }
        viewBinding.layoutComment.setOnClickListener { RefreshRequester(this).invoke() }
    }

    companion object {
        /**
         * Sets result code -1 (RESULT_OK) on the host activity, carrying the comment count and the
         * fav flag. Each falls back to 0 when no detail is loaded. The activity itself is not
         * finished here.
         */
        fun finishWithResult(fragment: TopicDiscussDetailFragment) {
            fragment.activity?.apply {
                setResult(-1, Intent().apply {
                    putExtra(
                        "commentNum",
                        fragment.detailData?.commentNum ?: initialCount
                    )
                    putExtra("hadFav", fragment.detailData?.hadFav ?: initialCount)
                })
            }
        }

        /**
         * Fallback for both extras when detailData is null.
         */
        const val initialCount = 0
    }
}
