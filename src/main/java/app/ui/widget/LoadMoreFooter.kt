/*
 * Footer view that SwipeRecyclerView drives through its LoadMoreView callbacks. It inflates
 * footer_loading_more and toggles the progress bar and message between waiting, loading and error
 * states, and it collapses to zero height once onLoadFinish reports no more data. A click on any
 * part of the footer calls the listener saved by onWaitToLoadMore, and until that callback has run
 * a click does nothing.
 */
package app.ui.widget

import com.mileno.book.R
import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 列表“加载更多”自定义底部组件
 *
 * 通过 `SwipeRecyclerView` 的回调驱动界面显示/隐藏、加载中、错误提示与点击触发加载
 */
class LoadMoreFooter @JvmOverloads constructor(
    context: Context
) : LinearLayout(context), View.OnClickListener, SwipeRecyclerView.LoadMoreView {


    /**
     * Stays null until onWaitToLoadMore supplies it.
     */
    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null
    /**
     * Starts true and is overwritten on each onLoadFinish.
     */
    var hasMore: Boolean = true
    private var progressBar: ProgressBar? = null
    private var messageView: TextView? = null

    /**
     * 40dp converted to pixels and rounded: at density 2.75 this gives 110 + 0.5 = 110.5, which
     * becomes 110. It is recomputed on every read.
     */
    private val minHeight: Int
        get() = (40 * resources.displayMetrics.density + 0.5).toInt()

    init {
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        // Hidden until one of the callbacks makes it visible.
        visibility = View.GONE
        minimumHeight = minHeight
        inflate(context, R.layout.footer_loading_more, this)
        progressBar = findViewById(R.id.pb_loading)
        messageView = findViewById(R.id.tv_message)
        progressBar?.indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
        progressBar?.indeterminateTintList = ContextCompat.getColorStateList(context, R.color.checkbox_color)
        setOnClickListener(this)
    }

    /**
     * 显示错误状态
     *
     * 展示文字但隐藏进度条
     */
    override fun onLoadError(errorCode: Int, errorMessage: String) {
        // errorCode is not used; only the message is shown.
        visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        messageView?.visibility = View.VISIBLE
        messageView?.text = errorMessage
    }

    /**
     * 根据是否“有更多”更新可见与占位
     *
     * 当无更多时隐藏，并将高度与最小高度设为 0，避免布局占位
     */
    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        this.hasMore = hasMore
        // Setting visibility to GONE alone would keep the sizing values; zeroing both heights
        // makes sure no space is reserved.
        if (!hasMore) {
            visibility = View.GONE
            minimumHeight = 0
            // Reassigning layoutParams after changing them makes the view request a new layout.
            layoutParams = layoutParams.apply { height = 0 }
        } else {
            visibility = View.VISIBLE
            minimumHeight = minHeight
            // Restores a fixed 40dp height, which also overrides the WRAP_CONTENT set in init.
            layoutParams = layoutParams.apply { height = minHeight }
        }
    }

    /**
     * 显示“点击加载更多”；绑定触发回调
     */
    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        this.loadMoreListener = loadMoreListener
        visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        messageView?.visibility = View.VISIBLE
        messageView?.text = "点击加载更多"
    }

    /**
     * 显示加载中状态
     *
     * 展示进度与提示文案
     */
    override fun onLoading() {
        visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        messageView?.visibility = View.VISIBLE
        messageView?.text = "正在加载..."
    }

    /**
     * 点击触发加载更多回调
     */
    override fun onClick(v: View) {
        loadMoreListener?.onLoadMore()
    }
}
