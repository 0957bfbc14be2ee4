/*
 * Builds a scrollable seven-column emoji grid in code. A FlexboxLayout inside a ScrollView holds
 * one square TextView per entry of R.array.tts_items, and an image button pinned to the top end
 * hides the whole panel. Cells are built in onSizeChanged, so the grid stays empty until the view
 * has a width; clicks on a cell go to onEmojiClickListener.
 */
package com.mileno.book.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.garlerix.book.R

/**
 * Emoji键盘布局
 */
class EmojiPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    companion object {
        const val NO_VALUE = 0
    }

    private val flexLayout: FlexboxLayout
    private val toggleButton: View

    /**
     * Read once on first use. An array with fewer than seven entries gets no blank, and the blank
     * cell still receives a click listener like the others.
     */
    private val emojis by lazy {
        resources.getStringArray(R.array.tts_items).toMutableList().apply {
            // empty slot at the end of the first row, under the toggle button
            if (size >= 7) {
                add(6, "")
            }
        }
    }

    var onEmojiClickListener: EmojiClickListener? = null

    init {
        flexLayout = FlexboxLayout(context, null).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        val scrollView = ScrollView(context).apply {
            this.addView(flexLayout)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        addView(scrollView)
        // Added after the ScrollView, so it draws on top of the grid at the top end and does not
        // scroll with it.
        toggleButton = ImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(R.drawable.ic_drop_down)
            setOnClickListener {
                this@EmojiPanelView.visibility = View.GONE
            }
        }
        addView(toggleButton)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilds only when the width changes, since cell size depends on width alone; height
        // changes keep the old cells. Example: w = 1050 gives 150px cells with 75px text, and the
        // toggle button is made 150px tall to match one row.
        if (w > 0 && h > 0 && w != oldw) {
            val column = 7
            val size = w / column
            toggleButton.layoutParams.height = size
            flexLayout.removeAllViews()
            emojis.forEach { emoji ->
                TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(size, size)
                    gravity = Gravity.CENTER
                    setTextColor(ContextCompat.getColor(context, R.color.emojiTextColor))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.5f)
                    text = emoji
                    setOnClickListener {
                        onEmojiClickListener?.onEmojiClick(this, text)
                    }
                }.also {
                    flexLayout.addView(it)
                }
            }
        }
    }

    interface EmojiClickListener {
        fun onEmojiClick(view: View, emoji: CharSequence)
        fun onDeleteClick(view: View)
    }
}
