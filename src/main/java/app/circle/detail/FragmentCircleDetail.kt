/*
 * Shows the detail page of one circle entry as a multi-type list of header, comment, title and
 * footer items, with a reply dialog for comments. Refresh and load-more each launch a coroutine in
 * lifecycleScope that hands the fragment and refresh controller to DetailLoadCoroutine or
 * CircleReplyLoader. The `circle` field backs both getFeedItem and the result that returnResult
 * sends back to the host activity. setPageTitle and showTip share the same dialog path.
 */
package app.circle.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.book.say.BookPostCommentData
import app.book.say.ObbeFenItem
import adapter.MultiTypeAdapter
import app.ui.binding.SearchBarBinding2
import app.ui.binding.SwipeRefreshBinding
import app.ui.dialog.bindingDialog
import app.util2.setDebouncedClickListener as debouncedClick
import app.ui.ext.requestFocusDelayed
import app.ui.footer.RankFooterAdapter
import book.find.BookFragmentBase
import book.find.TitleActionBinder
import com.mileno.book.common.bookfind.circle.provider.CircleDetailHeaderProvider
import com.mileno.book.common.bookfind.circle.provider.CommentProvider
import com.mileno.book.common.bookfind.circle.provider.FindTitleProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

class FragmentCircleDetail : BookFragmentBase() {
    /**
     * Inflated lazily from layoutInflater on first access; rvItems, swipeRefresh and root are
     * handed to the base class through the overrides below.
     */
    val viewBinding: SwipeRefreshBinding by ViewBindingLazy(SwipeRefreshBinding::class, { layoutInflater })

    /**
     * Reads the "id" argument once and caches it; missing arguments or a missing key both yield an
     * empty string.
     */
    private val circleIdLazy = lazy { arguments?.getString("id").orEmpty() }
    /**
     * While this is null, getFeedItem returns null and returnResult falls back to 0 for both
     * extras.
     */
    private var circle: ObbeFenItem? = null

    private var refreshHelper: TitleActionBinder? = null

    companion object {

        /**
         * 获取圈子 id，如果为空，则返回空字符串
         */
        fun FragmentCircleDetail.getCircleId(): String = circleIdLazy.value


        /**
         * Does nothing when the fragment has no activity. Otherwise it sets RESULT_OK with the two
         * extras, for example commentNum 0 and hadLike 0 when circle is null.
         */
        fun FragmentCircleDetail.returnResult() {
            this.activity?.also { activity ->
                val result = Intent()
                result.putExtra("commentNum", circle?.commentNum ?: 0)
                result.putExtra("hadLike", circle?.hadLike ?: 0)
                activity.setResult(Activity.RESULT_OK, result)
            }
        }
    }

    override fun initViews() {
        super.initViews()

        // Kept in refreshHelper and given this fragment, its titleLayout and the list view.
        refreshHelper = TitleActionBinder(this, titleLayout, viewBinding.rvItems)
        // Each of the three click targets gets a debounced listener whose handler receives this
        // fragment.
        viewBinding.containerTwo.debouncedClick(block = LikeClickHandler(this@FragmentCircleDetail))
        viewBinding.containerOne.debouncedClick(block = CommentClickHandler(this@FragmentCircleDetail))
        viewBinding.relativeOne.debouncedClick(block = BindPhoneClick(this@FragmentCircleDetail))

    }

    override fun getRecyclerView(): SwipeRecyclerView = viewBinding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.swipeRefresh

    override fun getContentView(): View = viewBinding.root


    /**
     * Items are dispatched by their runtime class, so each of these four types renders through its
     * own provider.
     */
    override fun registerProviders(adapter: MultiTypeAdapter<Any>) {
        adapter.register(ObbeFenItem::class.java, CircleDetailHeaderProvider(this))
        adapter.register(BookPostCommentData::class.java, CommentProvider(this, true))
        adapter.register(FindTitleProvider.TitleItem::class.java, FindTitleProvider())
        adapter.register(RankFooterAdapter.RankFooterItem::class.java, RankFooterAdapter())
    }


    override fun initRefreshManager() {
        refreshController.apply {
            // The launched job is not kept. It belongs to the fragment's lifecycleScope and is
            // cancelled with it.
            setOnRefresh {
                lifecycleScope.launch {
                    DetailLoadCoroutine(this@FragmentCircleDetail, this@apply)
                }
            }
            enableLoadMore {
                lifecycleScope.launch {
                    CircleReplyLoader(this@apply, this@FragmentCircleDetail)
                }
            }
        }

    }

    /**
     * Forwards hint as the dialog's title argument and resh as the input hint.
     */
    override fun setPageTitle(hint: String?, resh: String?) {
        showTip(hint, resh)
    }

    override fun getFeedItem(): ObbeFenItem? {
        return circle
    }

    override fun showTip(title: String?, resh: String?) {

        // Opens a fullscreen SearchBarBinding2 dialog that is attached to this fragment as a
        // child.
        bindingDialog(SearchBarBinding2::class.java).also {
            it.configure {
                it.isFullscreen = true
            }

            // Runs once the dialog views exist. Input focus is requested after a 300 ms delay, and
            // the hint is replaced only for a non-empty resh.
            it.viewCreatedCallback = { dialogBinding, dialog ->
                dialogBinding.etInput.requestFocusDelayed(300L)
                if (!resh.isNullOrEmpty()){
                    dialogBinding.etInput.hint = resh
                }

                dialogBinding.hintText.debouncedClick {
                    // Tapping hintText closes the dialog without sending anything.
                    dialog.dismiss()
                }

                dialogBinding.etInput.addTextChangedListener(ReplyInputWatcher(dialogBinding))
                dialogBinding.cancelText.debouncedClick(block = ReplySendClickHandler(dialogBinding, dialog, this@FragmentCircleDetail, title))

                dialogBinding.etInput.setOnEditorActionListener(ReplyEditorActionListener(dialogBinding))

            }
        }.addToChildFragment(this@FragmentCircleDetail)
    }

}
