/*
 * A TextView that scrolls its text as an endless marquee. Every setText reapplies single line,
 * marquee ellipsizing, focus and selection, with a repeat limit of -1 for unlimited repeats.
 * Setting visibility to GONE clears the selection, which the marquee needs in order to run.
 */
package app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView: AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs)


    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // 这里必须调用单行显示设置 否则无法实现滚动
        setSingleLine()
        super.setText(text, type)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isFocusable = true
        isSelected = true
        isFocusableInTouchMode = true
        setMarqueeRepeatLimit(-1)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.GONE) {
            isSelected = false
        }
    }
}
