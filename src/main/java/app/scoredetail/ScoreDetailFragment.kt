/*
 * Shows one scored post with its comments in a refreshable, paged list, plus a bottom bar for
 * liking and commenting. A refresh loads the post detail and the first comment page. It puts the
 * post first in the adapter, followed by the comments, and fills in the like and comment counts;
 * load-more appends later comment pages. Liking updates the bar before the request is sent, then
 * reports the counts back to the host activity through setResult. The `detail` field is set by
 * each refresh and is read by the like handler, the title bar binder and getFeedItem.
 */
package app.scoredetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.CommentProvider
import com.mileno.book.common.bookfind.score.provider.ScoreDetailHeaderProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.binding.RefreshListBinding
import app.ui.binding.SearchBarBinding2
import app.click.createDialog
import book.find.BookFragmentBase
import app.drarator.ui2.TitleBarController as TitleActionBinder
import app.book.say.BookPostCommentData
import app.book.say.ObbeFenItem
import app.book.say.getCommentNum
import app.book.say.getHadLike
import app.book.say.getLikeNum
import app.book.say.getSaysId
import app.http.cache.tryAwait
import app.util.hideSoftInput
import app.ui.showSoftInput
import kotlinx.coroutines.launch
import io.DialogUtils
import refreshlist.currentPage
import refreshlist.getCurrentPage
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import app.imageext.toObjectList
import app.usercenter.UserCenter
import viewbinding.ext.viewBinding as viewBind
import viewext.invisibleView
import app.util2.setDebouncedClickListener
import viewext.showView

@Route(path = "/app/fragment_book_find_comment_detail")
class ScoreDetailFragment : BookFragmentBase() {
    private val viewBinding by viewBind<RefreshListBinding>()
    /**
     * Null until a refresh returns post details, and set back to null whenever a refresh fails to
     * fetch them.
     */
    private var detail: ObbeFenItem? = null
    private lateinit var detailAction: TitleActionBinder

    /**
     * Comes from the "id" argument; when it is missing, the empty string is passed unchanged to
     * every request.
     */
    private val scoreId by lazy { arguments?.getString("id") ?: "" }

    override fun initViews() {
        super.initViews()
        // This lateinit binder must be assigned before any refresh completes, because the refresh
        // callback calls bindActionIcon on it.
        detailAction = TitleActionBinder(this, getTitleLayout(), viewBinding.rvItems)

        viewBinding.contentLayout.setDebouncedClickListener {
            UserCenter.showLoginDialog(this) {
                detail?.apply {
                    // Acts only while the post is not yet liked; disabling contentLayout stops
                    // further taps from reaching this handler.
                    if (!isHadLike()) {
                        viewBinding.secondTextView.text = addLike().toString()
                        viewBinding.imageView.isSelected = true
                        viewBinding.contentLayout.isEnabled = false

                        lifecycleScope.launch {
                            // The like call's result and error are ignored, so the activity result
                            // is set whether or not the request succeeded.
                            tryAwait(BookFindApi.likeSays(detail?.getSaysId())) { }
                            activity?.apply {
                                setResult(Activity.RESULT_OK, Intent().apply {
                                    putExtra("commentNum", detail?.getCommentNum() ?: 0)
                                    putExtra("hadLike", detail?.getHadLike() ?: 0)
                                })
                            }
                        }
                    }
                }
            }
        }
        viewBinding.bottomLayout.setDebouncedClickListener {
            // Requires login, showing the given prompt, before opening the comment dialog with a
            // null parent id.
            UserCenter.loginWithFragment(this, "绑定手机号后才可评论") {
                showTip(null)
            }
        }
    }

    override fun showError(message: String?) {
        super.showError(message)
        // The top bar is hidden on error, on empty and in hideLoading, and shown only in
        // showLoading. Refresh calls hideLoading first and showLoading after binding, so the bar
        // appears only once content is displayed.
        viewBinding.topLayout.invisibleView()
    }

    override fun showEmpty(message: String?) {
        super.showEmpty(message)
        viewBinding.topLayout.invisibleView()
    }

    override fun hideLoading() {
        super.hideLoading()
        viewBinding.topLayout.invisibleView()
    }
    override fun showLoading() {
        super.showLoading()
        viewBinding.topLayout.showView()
    }
    override fun getRecyclerView(): SwipeRecyclerView = viewBinding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.swipeRefresh

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // The post detail renders through the header provider and each comment through the comment
        // provider.
        adapter.register(ObbeFenItem::class.java, ScoreDetailHeaderProvider(this))
        adapter.register(BookPostCommentData::class.java, CommentProvider(this))
    }

    override fun setupViews() {
        val refreshManager = getRefreshController()
        refreshManager.setOnRefresh {
            lifecycleScope.launch {
                hideLoading()
                // Resets to page 1, so both requests below fetch the first page.
                refreshManager.currentPage = 1
                val list = tryAwait(BookFindApi.bookFindPostDetail(scoreId, refreshManager.getCurrentPage())) { }?.saysInfo
                detail = list
                val res = tryAwait(BookFindApi.bookPostComment(scoreId, refreshManager.getCurrentPage())) { }?.commentList
                // Only a missing detail counts as empty; if the comment request fails, the post is
                // still shown, with no comments.
                if (detail == null) {
                    showEmpty(null)
                } else {
                    viewBinding.firstTextView.text = detail?.getCommentNum().toString()
                    viewBinding.secondTextView.text = detail?.getLikeNum().toString()
                    viewBinding.imageView.isSelected = detail?.isHadLike() == true
                    // Non-null here because this branch runs only after the null check above.
                    detailAction.bindActionIcon(detail!!)
                    // The post is added first and the comments after it; for example, a detail
                    // plus 10 comments gives 11 items, with the header at position 0.
                    NullSafeList<Any?>().apply{
                        add(list)
                        res?.let { addAll(it) }
                    }.let{
                        getAdapter().apply {
                            items.clear()
                            items.addAll(it)
                            notifyDataSetChanged()
                        }
                        showLoading()
                        // Receives only the comment count, not counting the header, or null when
                        // the comment call failed.
                        refreshManager.onDataLoaded(res?.size)
                    }
                }
            }

        }
        refreshManager.enableLoadMore {
            lifecycleScope.launch {
                // The page advances before the request; after a refresh on page 1, the first
                // load-more asks for page 2.
                refreshManager.nextPage()
                tryAwait(BookFindApi.bookPostComment(scoreId, refreshManager.getCurrentPage())) {
                    refreshManager.showLoadError()
                }?.apply {
                    // Comments are converted to a plain object list before being appended, and
                    // finishLoadMore receives their count.
                    getAdapter().appendAll(commentList?.toObjectList())
                    refreshManager.finishLoadMore(this.commentList?.size)
                }

            }

        }

    }

    /**
     * Opens the comment dialog, replying under parentId with the given hint.
     */
    override fun setPageTitle(parentId: String?, hint: String?) {
        showTip(parentId, hint)
    }

    /**
     * Returns the most recently loaded post, or null before the first successful refresh.
     */
    override fun getFeedItem(): ObbeFenItem? = detail

    override fun getRootView(): View = viewBinding.root

    override fun showTip(parentId: String?, hint: String?) {
        val inputDialog = createDialog(SearchBarBinding2::class.java)
        inputDialog.config { it.cancelable = true }
        // Runs when the dialog's views are bound and wires up its input and buttons.
        inputDialog.onBind = { dialogBinding, dialog ->
            dialogBinding.etInput.showSoftInput(delay = 300L)
            if (!hint.isNullOrEmpty()) {
                dialogBinding.etInput.hint = hint
            }
            dialogBinding.hintText.setDebouncedClickListener {
                // hintText closes the dialog without sending anything.
                dialog.dismiss()
            }
            dialogBinding.etInput.addTextChangedListener(InputTextWatcher(dialogBinding))
            dialogBinding.cancelText.setDebouncedClickListener {
                // cancelText acts as the send button. Input that is blank after trimming does
                // nothing, and the dialog stays open.
                val msg = dialogBinding.etInput.text.toString().trim()
                if (msg.isNotEmpty()) {
                    hideSoftInput(dialogBinding.etInput)
                    dialog.dismiss()
                    lifecycleScope.launch {
                        DialogUtils.showLoadingDialog(this@ScoreDetailFragment)
                        // A null parentId posts a top-level comment.
                        val ret = tryAwait(BookFindApi.addComment(scoreId, parentId, msg))
                        if (ret != null)
                            // The list reloads only when the post returned a result.
                            // The loading dialog closes either way.
                            getRefreshController().refresh(true)
                        DialogUtils.hideLoading(this@ScoreDetailFragment)

                    }
                }
            }
            // Enter or the IME send action submits the comment
            dialogBinding.etInput.setOnEditorActionListener { _, actionId, event ->
                if ((event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_SEND) {
                    // Routes through the same send path, so pressing Enter and tapping the button
                    // behave the same; returning true consumes every editor action.
                    dialogBinding.cancelText.performClick()
                }
                true
            }
        }
        inputDialog.showInFragment(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
