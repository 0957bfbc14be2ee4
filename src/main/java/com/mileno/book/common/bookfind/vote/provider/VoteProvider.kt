/*
 * Binds a poll card: a title and one inflated option row per option, each showing selection, a
 * percentage bar and a label. When withMargin is true the card also gets a rounded background and
 * 12dp side and 6dp vertical margins. Option rows are rebuilt from scratch on each bind, and a row
 * gets a ClickHandler2 only while the poll's voted flag is not 1.
 */
package com.mileno.book.common.bookfind.vote.provider

import adapter.BindingHolder
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import binding.VoteBinding
import binding.VoteOptionBinding
import com.mileno.book.R
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.util.dp
import ui.click.ClickHandler2
import app.vote.VoteData as VoteInfo

@SuppressLint("SetTextI18n")
class VoteProvider(
    val fragment: Fragment,
    private val withMargin: Boolean = false,
    val onVote: () -> Unit
) :
    ItemViewBindingProviderV2<VoteBinding, VoteInfo>() {

    override fun bindItem(
        holder: BindingHolder<VoteBinding>,
        viewBinding: VoteBinding,
        item: VoteInfo,
        position: Int
    ) {
        if (withMargin) {
            viewBinding.root.setBackgroundResource(R.drawable.shape_bg11_wh_r8)
            // The cast expects the root to have MarginLayoutParams, or it throws
            // ClassCastException. When withMargin is false the margins are not touched.
            val layoutParams = (viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams)
            layoutParams.leftMargin = 12f.dp
            layoutParams.rightMargin = 12f.dp
            layoutParams.topMargin = 6f.dp
            layoutParams.bottomMargin = 6f.dp
        }
        viewBinding.tvTitle.text = item.title
        // Rows from an earlier bind are removed before the current options are inflated.
        viewBinding.llOptions.removeAllViews()
        val inflater = LayoutInflater.from(viewBinding.root.context)
        item.options.forEach {
            // With attachToParent true, each row is added to llOptions at once, in option order.
            val itemVB = VoteOptionBinding.inflate(
                inflater,
                viewBinding.llOptions,
                true
            )
            itemVB.root.isSelected = it.selected == 1
            // toInt truncates a fractional percent, so 33.7 fills the bar to 33 while the label
            // reads "33.7%人选择".
            itemVB.progressBar.progress = it.percent.toInt()
            itemVB.ivSelected.isVisible = it.selected == 1
            itemVB.tvOption.text = it.name
            itemVB.tvPercent.text = "${it.percent}%人选择"
            // Rows are clickable only while voteStatus is not 1: a tap votes for this option
            // behind the login check, and onVote reloads the polls once the vote is in.
            if (item.voted != 1) {
                // Rows are freshly inflated on every bind, so a voted poll's rows never carry a
                // listener left over from an earlier bind.
                itemVB.root.setOnClickListener(ClickHandler2(this, it, 4))
            }
        }
    }
}
