/*
 * A frame layout that inflates the follow button layout into itself and uses update to set its
 * label, selected state and click listener from the given item. Callers change the item's
 * hadAttention and then call update again, so the button's look comes from the item's current
 * fields.
 */
package com.mileno.book.common.bookfind.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ui.click.FindClickListener
import ui.click.ViewActionClickListener
import com.mileno.book.R
import databinding.FollowButtonBinding
import app.ui.follow.FollowClickListener
import app.usercenter.UserCenter
import app.book.say.ObbeFenItem

class FindDetailFollowButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame.
     */
    val binding = FollowButtonBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val STATE_UNFOLLOWED = 0
    }

    /**
     * Chooses one of three cases: own post, followed (hadAttention exactly 1), or any other value,
     * so STATE_UNFOLLOWED 0 falls into the follow case.
     */
    fun update(fragment: Fragment, item: ObbeFenItem) {
        // Ownership is checked first, so an own post always gets the delete action, whatever its
        // follow state.
        val own = UserCenter.isCurrentUser(item.userInfo?.uuid.orEmpty())
        if (own) {
            binding.followButton.isSelected = true
            binding.followText.text = "删除"
            binding.followButton.setOnClickListener(ViewActionClickListener(fragment, item, 4))
        } else {
            // Cleared because update may run again on the same view after it showed the own-post
            // state.
            binding.followButton.isSelected = false
            if (item.hadAttention == 1) {
                binding.followText.text = resources.getString(R.string.find_detail_button_followed)
                binding.followButton.setOnClickListener(
                    FindClickListener(
                        fragment, item,
                        this, 1
                    )
                )
            } else {
                binding.followText.text = resources.getString(R.string.find_detail_button_follow)
                binding.followButton.setOnClickListener(
                    FollowClickListener(
                        fragment, item,
                        this, 0
                    )
                )
            }
        }
    }

}
