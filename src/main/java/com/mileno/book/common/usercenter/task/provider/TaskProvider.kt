/*
 * Binds one task row in a list by casting the item to TaskData. It picks a background by the row's
 * place in the adapter's list, fills the icon, title and ticket-reward text, and shows one of
 * three completion states. The icon comes from the TaskRegistry passed in, looked up by the item's
 * type key. Clicks on the row's container go to a TaskItemClickListener built from this provider
 * and the item.
 */
package com.mileno.book.common.usercenter.task.provider

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import com.mileno.book.R
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.task.TaskRegistry
import app.usertask.click.TaskItemClickListener
import app.task2.TaskData
import app.ui.binding.LoadingDialogBinding

@SuppressLint("")
class TaskProvider internal constructor(
    val activity: FragmentActivity?,
    val taskAction: TaskRegistry,
) :
    ItemViewBindingProviderV2<LoadingDialogBinding, Any>() {

    override fun bindItem(
        holder: BindingHolder<LoadingDialogBinding>?,
        viewBinding: LoadingDialogBinding,
        item: Any,
        position: Int
    ) {
        viewBinding as LoadingDialogBinding
        item as TaskData
        with(viewBinding) {
            val size = adapter.items.size
            // The background follows the row's place among the adapter's items. With 3 items,
            // position 0 gets the top shape, 2 the bottom and 1 the middle; a list of 0 or 1 items
            // always gets the standalone shape.
            rootLayout.setBackgroundResource(
                when {
                    size <= 1 -> R.drawable.bg_task_list_alone
                    position == 0 -> R.drawable.bg_task_list_top
                    position == size - 1 -> R.drawable.bg_task_list_bottom
                    else -> R.drawable.bg_task_list_middle
                }
            )
            item.typeKey.let {
                // If the registry has no entry for this type key, or that entry has no icon, the
                // image view is not set here.
                taskAction.tasks[it]?.iconRes?.let {
                    iconImage.setImageResource(it)
                }
            }
            titleText.text = item.typeName
            hintText.text =
                rootLayout.resources.getString(R.string.string_task_award_ticket, item.ticket.toString())

            val doneCount = item.doneCount
            val mustNum = item.mustNum
            // A task counts as done once doneCount reaches mustNum, so 3 of 3 and 4 of 3 both show
            // only the done mark.
            if (doneCount >= mustNum) {
                rbUnDone.isVisible = false
                rbDone.isVisible = true
                progress.isVisible = false
                tvProgress.isVisible = false
            } else if (mustNum > 1 && doneCount > 0) {
                rbUnDone.isVisible = false
                rbDone.isVisible = false
                progress.isVisible = true
                tvProgress.isVisible = true
                progress.max = mustNum
                progress.progress = doneCount
                tvProgress.text = "$doneCount/$mustNum"
            } else {
                rbUnDone.isVisible = true
                rbDone.isVisible = false
                progress.isVisible = false
                tvProgress.isVisible = false
            }
        }

        viewBinding.containerLayout.setOnClickListener(TaskItemClickListener(this, item))

    }
}
