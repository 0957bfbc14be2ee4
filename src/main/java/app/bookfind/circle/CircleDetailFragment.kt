/*
 * Shows one circle post with its comments in a paged list, plus a bottom bar for liking,
 * collecting and commenting. A refresh resets the page to 1, loads the post and then its first
 * comment page, and rebuilds the list as header, comment title and comments; load-more only
 * appends later comment pages. The loaded post is kept in circleDetail, which the click handlers,
 * the title bar, getBookData and finishWithResult all read. Comments are typed in a bottom dialog,
 * and a successful send starts a new refresh.
 */
package app.bookfind.circle

import config.ApiConfig
import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.binding.DialogInputBinding
import app.binding.FragmentCircleDetailBinding
import app.drarator.ui2.BookFindBase
import app.drarator.ui2.SaysApi
import app.drarator.ui2.likeSaysAddDefault
import app.drarator.ui2.TitleBarController
import app.click.DialogFactory
import app.ui.DoubleClickUtils
import app.ui.showSoftInput
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.CircleDetailHeaderProvider
import com.mileno.book.common.bookfind.circle.provider.CommentProvider
import com.mileno.book.common.bookfind.circle.provider.FindTitleProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.book.say.BookPostCommentData as CommentItem
import app.book.say.ObbeFenItem
import app.book.say.*
import app.http.cache.tryAwait
import placeholder.PlaceholderProvider
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import adsdk.util.AdUtils

/**
 * Registered under a route path so it can be opened by path; BookFindBase supplies the refresh
 * controller, adapter and loading and error views that this class fills in.
 */
@Route(path = "/app/fragment_find_circle_detail")
class CircleDetailFragment : BookFindBase() {
    companion object {
        /** The click dispatchers read this before they act on the page (the class's load; no value of its own). */
        const val INITIAL_VALUE = 0
        const val DEFAULT_FLAG = 0
    }

    /**
     * Read once, on first use, from the fragment's "id" argument, and sent with every post,
     * comment, reply and like request on this page.
     */
    val circleId by lazy {
        arguments?.getString("id").orEmpty()
    }
    /**
     * Null until a refresh loads the post; the like and collect handlers return early while it is
     * null, and finishWithResult falls back to 0 for both extras.
     */
    var circleDetail: ObbeFenItem? = null
    /**
     * Assigned in initView; the refresh callback calls bindBook on it, so initView must run before
     * any refresh finishes loading.
     */
    lateinit var detailAction: TitleBarController
    val binding: FragmentCircleDetailBinding by ViewModelLazy2(FragmentCircleDetailBinding::class, { layoutInflater })

    override fun getRecyclerView(): SwipeRecyclerView {
        return binding.rvItems
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.swipeRefresh
    }

    /**
     * The refresh builds a list that holds one ObbeFenItem header, one TitleBean and then
     * CommentItem rows, so each of those classes needs a provider here.
     */
    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(ObbeFenItem::class.java, CircleDetailHeaderProvider(this))
        adapter.register(CommentItem::class.java, CommentProvider(this, true))
        adapter.register(FindTitleProvider.TitleBean::class.java, FindTitleProvider())
        adapter.register(PlaceholderProvider.PlaceholderItem::class.java, PlaceholderProvider())
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        refreshController.startRefresh {
            lifecycleScope.launch {
                loadCircleInfo()
                // Set before either request, so a refresh starts again at the first page even
                // after load-more has moved the index forward.
                refreshController.pageIndex = 1
                val remoteData = BookFindApi.bookFindPostDetail(circleId, refreshController.getPage()).tryAwait { }
                circleDetail = remoteData?.sayDetail
                val remoteComment = BookFindApi.bookPostComment(circleId, refreshController.getPage()).tryAwait { }
                val items = remoteComment?.commentList
                val detail = circleDetail
                // Without the post there is nothing to show, so the error view replaces the page
                // and any comments already fetched are dropped.
                if (detail == null) {
                    errorNetWork(null)
                    return@launch
                }
                binding.commentCount.text = detail.commentNum.toString()
                binding.likeCount.text = detail.likeNum.toString()
                binding.likeIcon.isSelected = detail.isHadLike()
                binding.collectCount.text = detail.favNum.toString()
                binding.collectIcon.isSelected = detail.isHadFav()
                detailAction.bindBook(detail)
                // Order matters: the header is position 0 and the title row sits above the
                // comments. For example, a commentNum of 12 puts 12 after the label before
                // convertLanguage is applied.
                val list = NullSafeList<Any>().apply {
                    add(circleDetail)
                    add(FindTitleProvider.TitleBean(AdUtils.convertLanguage("评论  ${circleDetail?.commentNum}")))
                    if (items != null) {
                        addAll(items)
                    }
                }
                // The whole list is replaced rather than merged, so comment pages added by
                // load-more disappear on refresh.
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
                finishLoad()
                // Gets null when the comment request gave nothing, otherwise the number of
                // comments on this page, which the controller uses to settle load-more.
                refreshController.onDataLoaded(items?.size)
            }
        }
        refreshController.enableLoadMore {
            lifecycleScope.launch {
                // Increased before the request, so the call asks for the next page; only comments
                // are fetched and the header and title rows stay as they were.
                refreshController.pageIndex++
                val remoteComment = BookFindApi.bookPostComment(circleId, refreshController.getPage()).tryAwait { }
                val items = remoteComment?.commentList
                if (items != null) {
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                }
                refreshController.onDataLoaded(items?.size)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        detailAction = TitleBarController(host = this, titleBar = getTitleLayout(), recyclerView = binding.rvItems)
        // Updates the count and icon before the request is sent, then disables the view so the
        // post can be liked only once per screen; a post already liked is ignored.
        binding.likeView.setOnClickListener {
            DoubleClickUtils.safeDoubleClick(binding.likeView) {
                val data = circleDetail
                if (data == null) return@safeDoubleClick
                if (data.isHadLike()) return@safeDoubleClick
                var count = data.addLike()
                binding.likeCount.text = count.toString()
                binding.likeIcon.isSelected = true
                binding.likeView.isEnabled = false
                lifecycleScope.launch {
                    BookFindApi.likeSays(circleDetail?.saysId).tryAwait { }
                    finishWithResult()
                }
            }
        }
        // Follows the like flow but sends its request on the IO dispatcher with the post's id
        // instead of saysId. A thrown error is turned into a result, so the 401 check below still
        // runs, and that check calls onAuthInvalid.
        binding.collectView.setOnClickListener {
            DoubleClickUtils.safeDoubleClick(binding.collectView) {
                val data = circleDetail
                if (data == null) return@safeDoubleClick
                if (data.isHadFav()) return@safeDoubleClick
                var count = data.addFav()
                binding.collectCount.text = count.toString()
                binding.collectIcon.isSelected = true
                binding.collectView.isEnabled = false
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        ApiConfig.get().authHandler.beforeRequest()
                        val response = try {
                            SaysApi.holder.get().likeSaysAddDefault(circleDetail?.id.orEmpty())
                        } catch (e: Throwable) {
                            Log.e("ApiCaller", "request error", e)
                            ApiException.from(e).toResult()
                        }
                        // 401 means the login is no longer valid
                        if (response.code == 401) {
                            Log.e("ApiCaller", "request auth invalid")
                            ApiConfig.get().authHandler.onAuthInvalid()
                        }
                        response
                    }
                    finishWithResult()
                }
            }
        }
        // Opens the comment dialog with no parent comment, so the text is sent as a top-level
        // comment.
        binding.commentView.setOnClickListener {
            DoubleClickUtils.safeDoubleClick(binding.commentView) {
                showMessage(null)
            }
        }
    }

    /**
     * Only sets the activity result and does not finish it; it is called after each like or
     * collect request so the opener can read the latest commentNum and hadLike.
     */
    override fun finishWithResult() {
        activity?.apply {
            val intent = Intent()
            intent.putExtra("commentNum", circleDetail?.commentNum ?: 0)
            intent.putExtra("hadLike", circleDetail?.hadLike ?: 0)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Reuses the comment dialog: title becomes the parent comment id for a reply and message
     * becomes the input hint.
     */
    override fun setTitle(title: String?, message: String?) {
        showMessage(title = title, message)
    }

    /** The loading state while the post and its comments load, as the other detail pages begin their refresh. */
    fun loadCircleInfo() = showLoadingView()

    /** A comment on this circle post, as a reply to [parentId] when one is given (BookFindApi.addComment). */
    fun BookFindApi.sendPostComment(parentId: String?, content: String) = addComment(circleId, parentId, content)

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * Null until the first successful refresh.
     */
    override fun getBookData(): ObbeFenItem? {
        return circleDetail
    }

    /**
     * The title is passed as the parentId of the sent comment; when message is null or empty the
     * input keeps its own hint.
     */
    override fun showMessage(title: String?, message: String?) {
        val dialog = DialogFactory.createDialog(DialogInputBinding::class.java)
        dialog.configure {
            it.setBottomAligned(true)
        }
        dialog.onViewBound = { dialogBinding, dialog ->
            dialogBinding.etInput.showSoftInput(InputMethodManager.SHOW_IMPLICIT, 300L)
            if (!message.isNullOrEmpty()) {
                dialogBinding.etInput.hint = message
            }
            dialogBinding.ivInputClose.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.etInput.doAfterTextChanged { it ->
                if (it.isNullOrEmpty()) {
                    return@doAfterTextChanged
                }
                if (it.toString().contains("\n")) {
                    dialogBinding.tvSend.performClick()
                }
            }
            dialogBinding.tvSend.setOnClickListener {
                val text = dialogBinding.etInput.text
                // Blank input only shows a toast; no request is made and the dialog stays open.
                if (text.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "评论不能为空", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                lifecycleScope.launch {
                    val response = BookFindApi.sendPostComment(title, text.toString()).tryAwait { }
                    // On success the dialog closes and the list refreshes from page 1, so the new
                    // comment and the updated count appear; on failure the dialog stays open with
                    // the text kept.
                    if (response != null) {
                        dialog.dismiss()
                        binding.swipeRefresh.autoRefresh()
                        Toast.makeText(requireContext(), "评论成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), "评论失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            dialogBinding.etInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    dialogBinding.tvSend.performClick()
                }
                return@setOnEditorActionListener true
            }
        }
        // The dialog is built and bound above but only shown here, inside this fragment.
        dialog.showInFragment(this)
    }
}
