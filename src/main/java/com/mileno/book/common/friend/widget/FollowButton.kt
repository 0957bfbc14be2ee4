/*
 * A compound view that inflates its layout into itself and shows one of two string resources,
 * chosen by the follow flag passed to update.
 */
package com.mileno.book.common.friend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.FollowButtonBinding

class FollowButton(context: Context, attr: AttributeSet?): FrameLayout(context, attr, 0){
    private val binding = FollowButtonBinding.inflate(LayoutInflater.from(context),this,true)

    fun update(isFollow: Boolean) {
        // Selection is cleared on every update, whatever isFollow is; only the text changes with
        // the flag.
        binding.followButton.isSelected = false
        if (isFollow) binding.followText.text = resources.getString(2131821584)
        else binding.followText.text = resources.getString(2131821240)
    }
}
