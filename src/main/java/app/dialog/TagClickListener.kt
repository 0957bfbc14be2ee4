package app.dialog

import android.view.View
import app.book.say.TagData
import app.bookfind.recommend.FragmentSendRecommend

/**
 * A tag chip's click (kind 3, the recommend send page): the tapped chip alone is selected and its
 * tag becomes the page's.
 */
class TagClickListener(private val target: Any, private val item: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val fragment = target as FragmentSendRecommend
                val tags = fragment.viewBinding.flTags
                for (i in 0 until tags.childCount) {
                    tags.getChildAt(i).let { it.isSelected = it == view }
                }
                fragment.selectedTagId = (item as TagData).id
            }
        }
    }
}
