/*
 * Lists requests to join a group. Each row shows the user, then the group name in blue followed by
 * "invited him to join", with refuse and agree buttons wired to DialogClickListener and
 * BookClickListener. audit sends the decision to ChatApi.auditGroupApply inside the hosting
 * activity's lifecycle scope and shows a loading indicator until the call ends. On success it
 * removes the row from the adapter and sets the activity result to RESULT_OK.
 */
package com.mileno.book.common.chat.provider

import adapter.BindingHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.binding.ItemGroupApplyBinding
import app.book.ui2.BookClickListener
import app.chat.friend.DialogClickListener
import app.group.data.GroupApplyItem
import app.measurement.CommonUtils
import app.ui.util.loadUrlWithOptions
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.http.cache.tryAwait as await
import kotlinx.coroutines.launch
import rxhttp.cache.RxHttpManager as ErrorHandler
import app.spans.SpanItem
import app.spans.applySpansVarargs as span

class GroupApplyProvider : ItemViewBindingProviderV2<ItemGroupApplyBinding, GroupApplyItem>() {
    override fun bindItem(
        holder: BindingHolder<ItemGroupApplyBinding>,
        binding: ItemGroupApplyBinding,
        item: GroupApplyItem,
        position: Int
    ) {
        val context = binding.root.context
        binding.ivAvatar.loadUrlWithOptions(item.user.avatar)
        binding.tvName.text=item.user.name
        binding.tvReason.span(
            SpanItem().apply {
                text = item.group.name
                color = ContextCompat.getColor(context, theme.R.color.blueMain)
            },
            SpanItem().apply { text = " 邀请他加入" }
        )
        binding.btnRefuse.setOnClickListener(
            DialogClickListener(this, context, item, 0)
        )
        binding.btnAgree.setOnClickListener(
            BookClickListener(this, context, item, 1)
        )
    }

    /**
     * Requires a BaseActivity context; any other context returns without calling the server.
     * Agreeing sends status 2 and refusing sends 1.
     */
    fun audit(context: Context, item: GroupApplyItem, agree: Boolean) {
        val activity = context as? BaseActivity ?: return
        activity.lifecycleScope.launch {
            activity.showLoading(true)
            await(ChatApi.auditGroupApply(
                item.id.toString(), if (agree) 2 else 1
            )) {
                // Failure path: the loading indicator is hidden, and the error goes to the global
                // handler only if one is registered.
                activity.hideLoading()
                ErrorHandler.onError?.invoke(it)
            }?.let {
                activity.hideLoading()
                CommonUtils.checkNotEmpty("处理成功")
                adapter.removeItem(item)

                // This extra lets the launching screen tell, once this activity finishes, that at
                // least one request was handled.
                val intent = Intent()
                intent.putExtra("IntentBuilder&&SUCCESS", "IntentBuilder&&SUCCESS")
                activity.setResult(Activity.RESULT_OK, intent)
            }
        }
    }

}
