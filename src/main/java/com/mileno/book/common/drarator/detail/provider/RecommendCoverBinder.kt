/*
 * Builds the book strip of a recommend post. Each call adds one child view to binding.llBooks for
 * the book at the given index, either a clickable cover image or a closing ellipsis label. Nothing
 * here removes existing children, so calling it twice for the same index adds a second view.
 */
package com.mileno.book.common.drarator.detail.provider

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.BookDetailPostRecommendBinding
import com.mileno.book.R
import app.book.say.ObbeFenBookData as BookItem
import app.listeners.BookDetailClickListener
import app.ui.util.loadUrlWithPlaceholder
import util.DensityUtils
import app.util5.ResUtils as ResourceUtil2

class RecommendCoverBinder(
    private val binding: BookDetailPostRecommendBinding
) : Function2<BookItem, Int, Unit> {

    // The first three books show their cover, the fourth slot shows an ellipsis.
    override fun invoke(book: BookItem, index: Int) {
        // Negative indexes also take the cover branch. Indexes above 3 add nothing, so indexes 0
        // to 3 produce at most four views.
        when {
            (index < 3) -> {
                ImageView(binding.llBooks.context).run {
                    // Each cover is 75dp wide, fills the strip's height and leaves 10dp of space
                    // on its right before the next view.
                    val width = DensityUtils.dp(75f)
                    layoutParams = LinearLayout.LayoutParams(
                        width,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        setMargins(
                            0,
                            0,
                            DensityUtils.dp(10f),
                            0
                        )
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.llBooks.addView(this)
                    loadUrlWithPlaceholder(book.cover)
                    setOnClickListener(BookDetailClickListener(book, 1))
                }
            }

            (index == 3) -> {
                TextView(binding.llBooks.context).run {
                    textSize = 16f
                    gravity = Gravity.BOTTOM
                    setTextColor(ResourceUtil2.getColor(R.color.FF393632))
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        // The ellipsis fills the remaining space. Its text sits at the bottom,
                        // raised 10dp by the bottom margin.
                        setMargins(0, 0, 0, DensityUtils.dp(10f))
                    }
                    binding.llBooks.addView(this)
                    text = "• • •"
                }
            }
        }
    }
}
