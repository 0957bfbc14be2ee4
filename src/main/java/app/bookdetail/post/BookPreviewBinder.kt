/*
 * Builds a preview row in holder.actionLayout, one call per book with its position in the list.
 * Positions 0 to 2 each add a clickable cover image, position 3 adds a text view, and later
 * positions add nothing, so five books give three covers and one text view.
 */
package app.bookdetail.post

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.book.say.ObbeFenBookData
import app.imageext.loadUrlWithPlaceholder
import app.ui.binding.UserProfileBinding2
import app.util5.ResUtils
import util.DensityUtils as DensityUtil
import com.mileno.book.R

class BookPreviewBinder(
    private val holder: UserProfileBinding2
) : (ObbeFenBookData, Int) -> Unit {

    override fun invoke(item: ObbeFenBookData, index: Int) {
        if (index < 3) {
            val iv = ImageView(holder.actionLayout.context)
            // Each cover is 75dp wide and as tall as the row, with a 10dp right margin so it stays
            // apart from the next view.
            val lp = LinearLayout.LayoutParams(DensityUtil.dp2px(75F), LinearLayout.LayoutParams.MATCH_PARENT)
            lp.setMargins(0, 0, DensityUtil.dp2px(10F), 0)
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.actionLayout.addView(iv, lp)
            iv.loadUrlWithPlaceholder(item.cover)
            iv.setOnClickListener(BookLinkClickListener(item, 0))
        } else if (index == 3) {
            val tv = TextView(holder.actionLayout.context)
            tv.textSize = 16F
            tv.gravity = Gravity.BOTTOM
            tv.setTextColor(ResUtils.getColor(R.color.colorPrimary))
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            lp.setMargins(0, 0, 0, DensityUtil.dp2px(10F))
            holder.actionLayout.addView(tv, lp)
            tv.text = ""
        }
    }
}
