package app.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The book detail page's category text in the author intro: the text given to updateText shows cut to
 * [COLLAPSED_LINES] lines while it may collapse (setNeedCollapse), else whole. A change (textChanged, layoutChanged)
 * is drawn by refresh: at once by a caller once the view is laid out (needsRefresh), else on its first layout; the
 * refresh updateText posts (pendingTask on taskHandler) is for a caller that does neither.
 */
class CollapsibleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var needCollapse = true
    private var originText: CharSequence = ""
    var textChanged = false
    var layoutChanged = false
    val taskHandler = Handler(Looper.getMainLooper())
    val pendingTask = Runnable { refresh() }
    var hasPendingTask = false
        private set
    val needsRefresh: Boolean get() = isLaidOut

    fun setNeedCollapse(need: Boolean) {
        needCollapse = need
    }

    fun updateText(text: CharSequence?) {
        originText = text ?: ""
        textChanged = true
        hasPendingTask = taskHandler.post(pendingTask)
    }

    fun refresh() {
        hasPendingTask = false
        if (!textChanged && !layoutChanged) return
        textChanged = false
        layoutChanged = false
        maxLines = if (needCollapse) COLLAPSED_LINES else Int.MAX_VALUE
        text = originText
    }

    /** The text's long-press action; null leaves it without one. */
    fun setSelectable(listener: OnLongClickListener?) = setOnLongClickListener(listener)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (textChanged || layoutChanged) post { refresh() }
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
