/*
 * TextView that reapplies the marquee settings (single line, MARQUEE ellipsis, focusable,
 * selected, endless repeat) on every setText call. It clears selection when it is set to GONE, and
 * the next setText turns it back on.
 */
package app.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * 设置文字
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        setSingleLine()
        super.setText(text, type)
        setEllipsize(TextUtils.TruncateAt.MARQUEE)
        setFocusable(true)
        // Selection lets the marquee scroll without the view holding focus.
        setSelected(true)
        setFocusableInTouchMode(true)
        setMarqueeRepeatLimit(-1) // -1 表示无限滚动
    }

    /**
     * 更改可见性
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only GONE clears selection; INVISIBLE or VISIBLE leave it as it is.
        if (visibility == View.GONE) {
            setSelected(false)
        }
    }
}
