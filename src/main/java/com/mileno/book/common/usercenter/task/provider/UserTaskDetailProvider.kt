/*
 * Binds one line of a user's task history, showing the record's content, creation date and signed
 * ticket change.
 */
package com.mileno.book.common.usercenter.task.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import app.ui.binding.UserTaskDetailBinding
import task.TaskDetailData

class UserTaskDetailProvider() : ItemViewBindingProvider<UserTaskDetailBinding, Any>() {

    override fun bindItem(
        holder: BindingHolder<UserTaskDetailBinding>?,
        viewBinding: UserTaskDetailBinding,
        item: Any,
        position: Int
    ) {
        viewBinding as UserTaskDetailBinding
        item as TaskDetailData
        with(viewBinding) {
            contentText.text = item.content
            dateText.text = item.createDate
            // Only positive amounts get a "+" prefix: 5 shows "+5", while 0 shows "0" and -2 shows
            // "-2" as the number prints itself.
            val str = if (item.ticket > 0) "+" else ""
            ticketText.text = "$str${item.ticket}"
        }

    }
}
