/*
 * A SwipeRecyclerView footer that shows load-more states. It starts hidden, shows a tap prompt
 * while waiting, a spinner with text while loading, and the error text on failure. onLoadFinish
 * collapses it to zero height when no more data exists and restores the 40dp minimum otherwise. A
 * tap runs the stored listener's callback, but only once onWaitToLoadMore has supplied one.
 */
package app.widget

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
import listener.LoadMoreCallback

class LoadMoreFooter(context: Context) : LinearLayout(context), View.OnClickListener, SwipeRecyclerView.LoadMoreView {

    var progressBar: ProgressBar? = null
    var textView: TextView? = null
    var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null
    var hasMore = true

    /**
     * This is 40dp converted to pixels and rounded. For example, density 3 gives 120 + 0.5, which
     * truncates to 120.
     */
    private val minHeight: Int
        get() = (resources.displayMetrics.density * 40 + 0.5).toInt()

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        visibility = GONE
        minimumHeight = minHeight
        // Inflating into this view lets the findViewById calls below locate its children. If an id
        // is missing, the field stays null, and the ?. calls skip it.
        inflate(context, R.layout.view_widget_loading, this)
        progressBar = findViewById(R.id.progressBarCycle)
        textView = findViewById(R.id.loadStatusTextView)
        progressBar?.indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
        progressBar?.indeterminateTintList = ContextCompat.getColorStateList(context, R.color.body)
        setOnClickListener(this)
    }

    /**
     * Only the second flag is read; it becomes hasMore.
     */
    override fun onLoadFinish(z: Boolean, a: Boolean) {
        hasMore = a
        if (!a) {
            visibility = GONE
            minimumHeight = 0
            val layoutParams = layoutParams
            // Zeroing both the minimum height and the layout height keeps the footer from taking
            // up space in the list.
            layoutParams.height = 0
            setLayoutParams(layoutParams)
        } else {
            visibility = VISIBLE
            minimumHeight = minHeight
            val layoutParams = layoutParams
            layoutParams.height = minHeight
            setLayoutParams(layoutParams)
        }
    }

    override fun onLoadError(code: Int, errorMessage: String) {
        visibility = VISIBLE
        progressBar?.visibility = GONE
        textView?.visibility = VISIBLE
        textView?.text = errorMessage
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        this.loadMoreListener = loadMoreListener
        visibility = VISIBLE
        progressBar?.visibility = GONE
        textView?.visibility = VISIBLE
        textView?.text = "点击加载更多"
    }

    override fun onLoading() {
        visibility = VISIBLE
        progressBar?.visibility = VISIBLE
        textView?.visibility = VISIBLE
        textView?.text = "正在加载..."
    }

    /**
     * The cast requires the stored listener to be a LoadMoreCallback whose callback is a () ->
     * Unit; any other listener throws here.
     */
    override fun onClick(v: View) {
        val listener = loadMoreListener
        if (listener != null) {
            @Suppress("UNCHECKED_CAST")
            val callback = (listener as LoadMoreCallback).callback as () -> Unit
            callback()
        }
    }
}
