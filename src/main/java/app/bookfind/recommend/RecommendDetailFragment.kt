/*
 * Shows one recommendation's detail and its comments in a multi-type list, with like, follow and
 * comment rows. Pull-to-refresh runs RecommendDetailLoader and load-more runs CommentLoader, both
 * in the fragment's lifecycle scope. The loaded item is kept in detail, which the click callbacks,
 * the header provider and returnResult read. After a like or follow request, returnResult hands
 * the comment count and like flag back to the host activity as its result. showMessage builds the
 * bottom input dialog used to write a comment.
 */
package app.bookfind.recommend

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.bookfind.circle.provider.CommentProvider
import com.mileno.book.common.bookfind.circle.provider.FindTitleProvider
import com.mileno.book.common.bookfind.recommend.provider.RecommendDetailHeaderProvider
import adapter.MultiTypeAdapter
import app.ui.showSoftInput as applyInputLimit
import ui.click.ActionClickListener
import app.binding.DialogInputBinding
import app.chat.ui.NoticeTextWatcher
import app.binding.RecommendDetailBinding
import app.drarator.ui2.BookFindBase
import app.drarator.ui2.TitleBarController
import app.click.DialogFactory
import app.click.SwitchClickListener
import app.listener2.ClickDispatcher
import app.book.say.BookPostCommentData as CommentItem
import app.book.say.ObbeFenItem
import placeholder.PlaceholderProvider
import app.topic.EditorActionListener
import viewbinding.ext.ViewBindingLazy
import com.frame.reader.listen.dialog.DialogCancelClickListener
import com.frame.reader.listen.dialog.TimerConfirmClickListener
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_find_recommend_detail")
class RecommendDetailFragment : BookFindBase() {
    companion object {
        /**
         * Fallback comment count sent while no detail is loaded.
         */
        const val DEFAULT_VALUE = 0

        fun getRecommendId(fragment: RecommendDetailFragment): String {
            return fragment.recommendId
        }

        /**
         * Called after like and follow requests. It does nothing once the fragment is detached
         * from its activity, and while detail is null both extras are 0, so the result carries
         * commentNum 0 and hadLike 0.
         */
        fun returnResult(fragment: RecommendDetailFragment) {
            val activity = fragment.activity ?: return
            val intent = Intent()
            val comNum = fragment.detail?.commentNum ?: DEFAULT_VALUE
            val isLike = fragment.detail?.hadLike ?: 0
            intent.putExtra("commentNum", comNum)
            intent.putExtra("hadLike", isLike)
            activity.setResult(Activity.RESULT_OK, intent)
        }
    }

    val binding by ViewBindingLazy(RecommendDetailBinding::class, { layoutInflater })

    /**
     * The JvmName renames the property getter so it does not clash on the JVM with the
     * getRecommendId() function below. The value is the "id" argument, or an empty string when it
     * is absent.
     */
    @get:JvmName("recommendIdArgument")
    private val recommendId by lazy { arguments?.getString("id").orEmpty() }
    fun getRecommendId() = getRecommendId(this)
    fun returnResult() = returnResult(this)
    var listHelper: TitleBarController? = null
    /**
     * Null until a load fills it, and the like and follow updaters return early while it is null.
     */
    var detail: ObbeFenItem? = null

    override fun getRecyclerView() = binding.rvItems
    override fun getRefreshLayout() = binding.swipeRefresh
    override fun getRootView() = binding.root

    override fun onViewCreated() {
        super.onViewCreated()
        listHelper = TitleBarController(this, getTitleLayout(), binding.rvItems)

        // Each row gets a listener built from this fragment and an action code.
        binding.llLike.setOnClickListener(ActionClickListener(this, 7))
        binding.llFollow.setOnClickListener(ClickDispatcher(this, 5))
        binding.llComment.setOnClickListener(SwitchClickListener(this, 12))
    }

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // Each list item class is bound to exactly one provider, and the ObbeFenItem is drawn as the
        // detail header.
        adapter.register(ObbeFenItem::class.java, RecommendDetailHeaderProvider(this))
        adapter.register(CommentItem::class.java, CommentProvider(this))
        adapter.register(FindTitleProvider.TitleBean::class.java, FindTitleProvider())
        adapter.register(PlaceholderProvider.PlaceholderItem::class.java, PlaceholderProvider())
    }

    override fun setupViews() {
        val helper = getRefreshController()
        // Pull-to-refresh reloads the detail, while loading more runs the comment
        // loader.
        helper.setOnRefreshListener {
            // Refresh and load-more share one refresh controller, so both loaders report into the
            // same helper.
            lifecycleScope.launch { RecommendDetailLoader(this@RecommendDetailFragment, helper).run() }
        }
        helper.enableLoadMore {
            lifecycleScope.launch { CommentLoader(helper, this@RecommendDetailFragment).run() }
        }
    }

    /**
     * Both entry points open the same input dialog.
     */
    override fun setTitle(titleId: String?, comments: String?) = showMessage(titleId, comments)
    override fun getBookData() = detail

    override fun showMessage(titleId: String?, comments: String?) {
        // The factory inflates the dialog binding, and views are wired only in onViewBound, once
        // that binding exists.
        val builder = DialogFactory.createDialog(DialogInputBinding::class.java)
        builder.config { it.setBottomAligned(true) }
        builder.onViewBound = { binding, dialog ->
            binding.etInput.applyInputLimit(1, 300L)

            // 第二个参数作为输入框提示
            if (!comments.isNullOrEmpty()) {
                // With a null or empty second argument, the layout's own hint is kept.
                binding.etInput.hint = comments
            }
            binding.ivInputClose.setOnClickListener(
                DialogCancelClickListener(
                    dialog,
                    1
                )
            )
            binding.etInput.addTextChangedListener(
                NoticeTextWatcher(
                    binding
                )
            )
            binding.btnConfirm.setOnClickListener(
                TimerConfirmClickListener(
                    binding,
                    dialog,
                    this,
                    titleId
                )
            )
            binding.etInput.setOnEditorActionListener(
                EditorActionListener(
                    binding,
                    0
                )
            )
        }
        // The dialog is shown with this fragment as its host.
        builder.showInFragment(this)
    }
}
