/*
 * Binds one task row in a task list. Display settings are looked up in `taskActions.taskInfoMap`
 * by the item's `typeKey`. The binder builds a coloured reward line, chooses the action button's
 * state and text, and shows an invite block when configured. Clicks go to listener objects that
 * are handed this binder. `shareBookSuccess` sends its request in the activity's `lifecycleScope`,
 * so the request is tied to that activity's lifecycle.
 */
package app.task.item

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.usercenter.UserCenter
import app.task.TaskRegistry
import app.task2.TaskData
import app.binding.ItemNewTaskBinding
import app.drarator.ui2.DirectSearchStrategy
import app.reward2.DispatchClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import viewbinding.ext.bindingColor as getColor
import ui.click.BookDialogClickListener
import ui.click.ClickDispatcher
import widgets.SpanBuilderUtils
import kotlinx.coroutines.launch
import com.mileno.book.http.API
import app.http.cache.tryAwait as awaitRequest

class NewTaskItemBinder(
    private val activity: FragmentActivity,
    private val taskActions: TaskRegistry,
) : ItemViewBindingProvider<ItemNewTaskBinding, TaskData>() {

    override fun bindItem(holder: BindingHolder<ItemNewTaskBinding>, vb: ItemNewTaskBinding, item: TaskData, position: Int) {
        // `taskInfo` is null for a type key with no entry. Every later use is null-safe, so such a
        // row still renders, using the fallback icon, no progress suffix, no invite block and the
        // count-style button.
        val taskInfo = taskActions.taskInfoMap[item.typeKey]

        val iconRes = taskInfo?.iconRes ?: 2131231285
        vb.ivIcon.setImageResource(iconRes)
        vb.tvName.text = item.typeName

        val rewardText = vb.tvReward
        val rewardSpanBuilder = SpannableStringBuilder()

        // The required-count segment appears only when more than one completion is needed.
        if (item.mustNum > 1) {
            rewardSpanBuilder.append("")
            SpanBuilderUtils.appendColored(rewardSpanBuilder, " " + item.mustNum + " ", vb.getColor(2131099738))
            rewardSpanBuilder.append("")
        }

        rewardSpanBuilder.append("")
        SpanBuilderUtils.appendColored(rewardSpanBuilder, " " + item.ticket + " ", vb.getColor(2131099738))
        rewardSpanBuilder.append(item.integralTypeName)

        // A `maxTime` of zero or less leaves out the limit segment.
        if (item.maxTime > 0) {
            rewardSpanBuilder.append("")
            SpanBuilderUtils.appendColored(rewardSpanBuilder, " " + item.maxTime + " ", vb.getColor(2131099738))
            rewardSpanBuilder.append("")
        }

        // Progress as completed rounds out of the maximum count
        if (taskInfo?.showRewardNum == true) {
            // Integer division counts completed rounds, and a `mustNum` below 1 is treated as 1 to
            // avoid dividing by zero. For example, `doneCount` 7, `mustNum` 3 and `maxTime` 5 give
            // "(2/5)".
            val index = item.doneCount / if (item.mustNum < 1) 1 else item.mustNum
            rewardSpanBuilder.append("(${index}/${item.maxTime})")
        }

        rewardText.text = SpannedString(rewardSpanBuilder)

        val completed = item.doneCount
        val required = item.mustNum
        val hasButtonText = !taskInfo?.buttonText.isNullOrEmpty()
        val isFixedButton = taskInfo?.isFixButton == true

        // There are three modes. A fixed button with text is always enabled. A button with
        // configured text is disabled and blanked once `doneCount` reaches `mustNum`. Otherwise
        // the button stays enabled and shows the raw count, such as "2/3".
        when {
            isFixedButton && hasButtonText -> {
                vb.btnAction.isEnabled = true
                vb.btnAction.text = taskInfo?.buttonText
            }
            hasButtonText -> {
                if (completed >= required) {
                    vb.btnAction.isEnabled = false
                    vb.btnAction.text = ""
                } else {
                    vb.btnAction.isEnabled = true
                    vb.btnAction.text = taskInfo?.buttonText
                }
            }
            else -> {
                vb.btnAction.isEnabled = true
                vb.btnAction.text = "${item.doneCount}/${item.mustNum}"
            }
        }

        // The listener is created again on each bind, so a recycled view captures the current item
        // and `taskInfo`.
        vb.btnAction.setOnClickListener(
            DirectSearchStrategy(taskInfo, this, item, 1))

        if (taskInfo?.showInvite == true) {
            vb.llInvite.visibility = View.VISIBLE
            // If no user info is loaded yet, the code is empty, and the copy listener receives an
            // empty string.
            val inviteCode = UserCenter.userInfoLiveData.value?.inviteCode ?: ""
            val inviteSpanBuilder = SpannableStringBuilder()
            inviteSpanBuilder.append("我的邀请码：")
            SpanBuilderUtils.appendColored(inviteSpanBuilder, inviteCode, vb.getColor(2131099735))
            SpanBuilderUtils.appendColored(inviteSpanBuilder, "", vb.getColor(2131099739))

            vb.tvInviteCode.text = SpannedString(inviteSpanBuilder)
            vb.tvInviteCode.setOnClickListener(DispatchClickListener(inviteCode, 21))
            vb.btnInviteFriend.setOnClickListener(ClickDispatcher(vb, this, 5))
            vb.btnShareInvite.setOnClickListener(BookDialogClickListener(vb, this, 5))
        } else {
            // The block is hidden explicitly because a recycled view may still show it from an
            // earlier bind.
            vb.llInvite.visibility = View.GONE
        }
    }

    /**
     * Sends the share-success request and gives an empty result callback, so the response does not
     * change this row.
     */
    fun shareBookSuccess() {

        activity.lifecycleScope.launch {
            awaitRequest(
                API.shareBookSuccess(),
                { }
            )
        }

    }
}
