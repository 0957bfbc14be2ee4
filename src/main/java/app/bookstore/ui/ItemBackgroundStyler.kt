/*
 * Styles a list item according to its ItemPositionType by setting a background drawable, vertical
 * padding and vertical margins. Top, between and bottom pieces drop the padding and margin on the
 * sides that face their neighbours, so a run of items stacks with no gaps.
 */
package app.bookstore.ui

import com.mileno.book.R
import android.view.View
import android.view.ViewGroup
import util.DensityUtils

fun applyItemStyle(view: View, position: ItemPositionType) {
    // Any existing params are cast to MarginLayoutParams, so they must be that type. With no
    // params, new ones are made with width -1 (match_parent) and height -2 (wrap_content). The
    // params are assigned back after the when, which is what attaches newly made params to the
    // view.
    val currentParams = if (view.layoutParams != null) {
        view.layoutParams as ViewGroup.MarginLayoutParams
    } else {
        ViewGroup.MarginLayoutParams(-1, -2)
    }

    when (position) {
        // A standalone item gets 12dp of padding and an 8dp margin both above and below.
        ItemPositionType.BODY_TYPE_MORE -> {
            view.run {
                setBackgroundResource(R.drawable.note_des_bg)
                setPadding(0, DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f))
                currentParams.run {
                    topMargin = DensityUtils.dp2px(8f)
                    bottomMargin = DensityUtils.dp2px(8f)
                }
            }
        }

        // The first piece keeps spacing only above, so its bottom edge meets the next piece with
        // no gap.
        ItemPositionType.BODY_TYPE_TOP -> {
            view.run {
                setBackgroundResource(R.drawable.note_des_top)
                setPadding(0, DensityUtils.dp2px(12f), 0, 0)
                currentParams.run {
                    topMargin = DensityUtils.dp2px(8f)
                    bottomMargin = 0
                }
            }
        }

        // Middle pieces get no padding and no margins, so they touch their neighbours on both
        // sides.
        ItemPositionType.BODY_TYPE_BETWEEN -> {
            view.run {
                setBackgroundResource(R.drawable.note_des_niddle)
                setPadding(0, 0, 0, 0)
                currentParams.run {
                    topMargin = 0
                    bottomMargin = 0
                }
            }
        }

        // The last piece mirrors the top piece: its padding and margin are only below.
        ItemPositionType.BODY_TYPE_BOTTOM -> {
            view.run {
                setBackgroundResource(R.drawable.note_des_bottom)
                setPadding(0, 0, 0, DensityUtils.dp2px(12f))
                currentParams.run {
                    topMargin = 0
                    bottomMargin = DensityUtils.dp2px(8f)
                }

            }
        }
    }

    //重新setLayoutParams
    view.layoutParams = currentParams
}
