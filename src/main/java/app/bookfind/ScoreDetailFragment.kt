/*
 * Fragment for a post's detail page: a refreshable list with the post as header and its comments
 * below, plus a bottom bar for liking and commenting. Comments are typed into a bottom-aligned
 * dialog, and sending one launches a lifecycle-scoped coroutine. The base class moves the page
 * between loading, error, empty and content states, and each override here also hides or shows the
 * bottom bar. The detail field holds the loaded item, which the like action and the submit
 * coroutine both read.
 */
package app.bookfind

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import app.binding.DialogInputBinding2
import app.binding.ScoreDetailBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.drarator.ui2.BookFindBase
import app.drarator.ui2.TitleBarController
import app.book.say.BookPostCommentData as CommentItem
import app.book.say.ObbeFenItem
import app.click.DialogFactory
import app.util.InputHelper
import com.mileno.book.common.bookfind.circle.provider.CommentProvider
import com.mileno.book.common.bookfind.score.provider.ScoreDetailHeaderProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import kotlinx.coroutines.launch
import io.DialogUtils

class ScoreDetailFragment : BookFindBase() {
    /**
     * Page binding; every view access below goes through value.
     */
    val viewModel4 = ViewModelLazy2(ScoreDetailBinding::class, { layoutInflater })
    /**
     * Reads the "id" argument on first use. A missing argument or bundle yields an empty string
     * rather than null.
     */
    val bookIdLazy: Lazy<String> = lazy {
        arguments?.getString("id") ?: ""
    }
    /**
     * Assigned in initView, so reading it, or detailAction, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listHelper: TitleBarController
    // The post's id, page binding and title bar under the names the refresh coroutines read.
    val bookId get() = bookIdLazy.value
    val viewBinding get() = viewModel4.value
    val detailAction get() = listHelper

    /** Sends the typed comment, as a reply to [parentId] when one is given (sendReplyCoroutine's order). */
    fun requestTopic(parentId: String?, text: String) {
        // Runs in lifecycleScope, so the send is cancelled if the fragment is destroyed
        // mid-request. A null parentId is passed as an empty string.
        lifecycleScope.launch { sendReplyCoroutine(parentId.orEmpty(), text) }
    }

    /** Closes the loading dialog that sendReplyCoroutine opened (io.DialogUtils). */
    fun dismissLoadingDialog() = DialogUtils.hideLoading(this)

    /**
     * Routes the base class's title request to the comment dialog: the title becomes the reply
     * target and the name becomes the input hint.
     */
    override fun setTitle(title: String?, name: String?) {
       showMessage(title,name)
    }

    /**
     * Returns detail, which stays null until something assigns it.
     */
    override fun getBookData(): ObbeFenItem? {
        return detail
    }

    /**
     * Each call builds a new dialog. The tip is handed to requestTopic as the reply target, and a
     * hint replaces the input's hint only when it is non-empty.
     */
    override fun showMessage(tip: String?, hint: String?) {
        val dialog = DialogFactory.createDialog(DialogInputBinding2::class.java)
        dialog.configure {
            it.setBottomAligned(true)
        }
        dialog.onBind = { dialogBinding, dial ->
            InputHelper.showSoftInput(dialogBinding.etInput, 1, 300L)
            hint?.takeIf { it.isNotEmpty() }?.let {
                dialogBinding.etInput.setHint(hint)
            }
            dialogBinding.ivClose.setOnClickListener {
                dial.dismiss()
            }
            dialogBinding.etInput.addTextChangedListener {
            }
            dialogBinding.tvOk.setOnClickListener {
                // Sending does not dismiss the dialog; in this binding code only ivClose does. An
                // empty text is passed on as is.
                val text = dialogBinding.etInput.text.toString()
                requestTopic(tip, text)
            }
            dialogBinding.etInput.setOnEditorActionListener { _, i, _ ->
                when (i) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Done only clears focus, and sending happens only through tvOk. Returning
                        // false leaves the IME's default handling in place.
                        dialogBinding.etInput.clearFocus()
                    }

                    else -> {}
                }
                false
            }
        }

        dialog.showInFragment(this@ScoreDetailFragment)
    }

    /**
     * Loaded post. While it is null, UpdateLikeAction returns without doing anything.
     */
    var detail: ObbeFenItem? = null

    override fun getRecyclerView(): SwipeRecyclerView {
        viewModel4.value.run {
            return rvItems
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        viewModel4.value.run {
            return swipeRefresh
        }
    }

    override fun getRootView(): View = getContentView()

    fun getContentView(): View {
        return viewModel4.value.root
    }

    /**
     * super.initView runs first. Then the title bar controller is built and the like and comment
     * buttons are wired, with each click creating a fresh action object.
     */
    override fun initView() {
        super.initView()
        viewModel4.value.run {
            val layout = getTitleLayout()
            listHelper = TitleBarController(this@ScoreDetailFragment, layout, rvItems)
            llLike.setOnClickListener {
                UpdateLikeAction(this@ScoreDetailFragment)()
            }
            tvComment.setOnClickListener {
                RefreshAction(this@ScoreDetailFragment)()
            }
        }
    }

    /**
     * The four state overrides call the base first and then show the bottom bar only in the
     * content state. INVISIBLE keeps the bar's space in the layout.
     */
    override fun showLoading() {
        super.showLoading()
        viewModel4.value.run {
            rlBottom.setVisibility(View.INVISIBLE)
        }
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        viewModel4.value.run {
            rlBottom.setVisibility(View.INVISIBLE)
        }
    }

    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        viewModel4.value.run {
            rlBottom.setVisibility(View.INVISIBLE)
        }
    }

    override fun showContent() {
        super.showContent()
        viewModel4.value.run {
            rlBottom.setVisibility(View.VISIBLE)
        }
    }

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // ObbeFenItem renders as the header and CommentItem as a comment; other item types have no
        // provider here.
        adapter.register(ObbeFenItem::class.java, ScoreDetailHeaderProvider(this@ScoreDetailFragment))
        adapter.register(CommentItem::class.java, CommentProvider(this@ScoreDetailFragment))
    }

    companion object {
        const val REQUEST_CODE = 0
        val ScoreDetailFragment.bookId: String
            get() {
                return bookIdLazy.value
            }
    }

    /**
     * Refresh and load-more each launch a new coroutine in lifecycleScope and hand it the refresh
     * controller.
     */
    override fun setupViews() {
        with(getRefreshController()) {
            startRefresh {
                this@ScoreDetailFragment.lifecycleScope.launch {
                    this@ScoreDetailFragment.scoreDetailRefreshCoroutine(this@with)
                }
            }
            enableLoadMore {
                this@ScoreDetailFragment.lifecycleScope.launch {
                    scoreListRefreshCoroutine(this@with, this@ScoreDetailFragment)
                }
            }
        }
    }
}
