/*
 * Base for every chat row. It binds a shared frame layout (bubble, avatar, status icon, content
 * container) and inflates the subclass's content binding into that container by reflection.
 * Subclasses supply bindContent and the allowed actions. The adapter must set msg before binding,
 * because msg is lateinit and every accessor reads it. Frame clicks open the sender's profile or
 * offer a resend, long presses go to the chat listener, and the lifecycle scope comes from the
 * host activity when there is one.
 */
package app.message.holder

import android.app.Activity
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import activityresult.ActivityResultData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.binding.MessageBaseLayoutBinding
import app.chat.ui.ChatMessageListener
import app.net.ServerTime
import app.router2.RouteNavigator
import app.ui.widget.showConfirmDialogForActivity
import com.mileno.book.common.chat.im.bean.MessageBean
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

abstract class MessageBaseViewHolder<VB : ViewBinding>(
    view: View,
    bindingClass: KClass<VB>
) : RecyclerView.ViewHolder(view) {

    val rootBinding = MessageBaseLayoutBinding.bind(view)
    lateinit var msg: MessageBean
    /** The row's message under the name that the adapter and the click listeners use. */
    var message: MessageBean
        get() = msg
        set(value) { msg = value }
    var resendListener: ChatMessageListener? = null
    var lifecycleScope: CoroutineScope? = null

    // 通过反射调用 VB.inflate 创建内容布局
    @Suppress("UNCHECKED_CAST")
    @JvmField val viewBinding: VB = bindingClass.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(rootBinding.content.context), rootBinding.content, false) as VB

    init {
        // 添加内容容器
        rootBinding.content.addView(viewBinding.root)

        // One listener instance serves all three frame views and dispatches on which view was
        // clicked.
        val clickListener = ViewClickListener()
        rootBinding.ivBubble.setOnClickListener(clickListener)
        rootBinding.ivAvatar.setOnClickListener(clickListener)
        rootBinding.ivMessageStatus.setOnClickListener(clickListener)

        viewBinding.root.setOnLongClickListener(MessageLongClickListener(this))
        val ctx = rootBinding.root.context
        // Only a ComponentActivity context yields a scope; otherwise lifecycleScope stays null and
        // callers that use ?.launch do nothing.
        if (ctx is ComponentActivity) lifecycleScope = ctx.lifecycleScope
    }

    /**
     * 判断消息是否来自对方
     */
    fun isFromOther(): Boolean = !msg.isFromMe

    open fun shouldShowTime(): Boolean {
        return msg.isShowTime
    }

    abstract fun bindContent()

    open fun getAllowedActions(): Set<MessageAction> = emptySet()

    /**
     * Only own messages qualify, and only within 120,000 ms of their timestamp. After a
     * server-time sync, now is the server time plus the elapsed realtime since the sync, so device
     * clock changes have no effect; otherwise the device clock is used. Example: server time
     * 1,000,000 synced at elapsed 50,000, with elapsed now at 80,000, gives now 1,030,000, so a
     * message at 910,000 is exactly 120,000 ms old and can still be resent.
     */
    fun canResend(model: MessageBean): Boolean {
        return if (model.isFromMe) {
            val t = ServerTime.serverTimeMillis
            val now = if (t > 0) SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync + t else System.currentTimeMillis()
            now - model.time <= 120_000L
        } else false
    }

    inner class ViewClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when(v) {
                rootBinding.ivBubble -> {

                }

                rootBinding.ivAvatar -> {
                    // The context is cast to Activity unchecked, so this row must be hosted in an
                    // activity.
                    val act = rootBinding.root.context as Activity
                    val builder = RouteNavigator.chatUserDetailFragment(msg.fromUuid)
                    // For chatType "2" the sender's nickname is also passed to the profile screen;
                    // when the postcard is null this is skipped.
                    if(msg.chatType == "2") {
                        builder.postcard?.withString("nickname", msg.fromNickname)
                    }
                    // The profile screen's result is wrapped and handed to the chat listener's
                    // onMediaClick.
                    builder.navigate(act) { resendListener?.onMediaClick(ActivityResultData(it)) }
                }

                rootBinding.ivMessageStatus -> {
                    (rootBinding.root.context as? BaseActivity)?.let {
                        showConfirmDialogForActivity(it, message = "是否重新发送？", confirmClick = {
                            rootBinding.ivMessageStatus.visibility = View.GONE
                            resendListener?.resendMessage(msg, null)
                        })
                    }
                }
            }
        }
    }

}

/**
 * Hands a long press on a row's content to the chat's listener; without one the press is not
 * consumed.
 */
class MessageLongClickListener(private val holder: MessageBaseViewHolder<*>) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val listener = holder.resendListener ?: return false
        listener.onMessageLongClick(holder.msg)
        return true
    }
}
