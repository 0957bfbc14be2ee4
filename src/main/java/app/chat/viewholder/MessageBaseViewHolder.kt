/*
 * Base for chat message rows. Each row wraps the ProfileBinding3 layout, and the subtype's
 * ViewBinding is inflated by reflection into that layout's content container. Subtypes bind the
 * current message in bindContent and name their long-press entries in getMenuActions. The holder
 * keeps the message, an optional coroutine scope and the ResultHandler that gets resend and menu
 * results. The avatar, badge and icon clicks share one ContentClickListener.
 */
package app.chat.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.chat.ui.ResultHandler
import app.navigation.arouteFor
import app.theme.ButtonShapeHandler
import app.ui.binding.ProfileBinding3
import app.util2.ViewUtils.hideView
import app.widget.DialogHelper
import com.mileno.book.common.chat.im.bean.MessageBean
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

abstract class MessageBaseViewHolder<VB : ViewBinding>(
    view: View, binding: KClass<VB>
) : RecyclerView.ViewHolder(view) {

    /**
     * The row's view must be built from the ProfileBinding3 layout, because content, avatarImage,
     * badgeImage and iconImage are read from it.
     */
    val rootBinding: ProfileBinding3 = ProfileBinding3.bind(view)
    /**
     * Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) with
     * attachToParent false, using the content container's context. A VB without that method throws
     * NoSuchMethodException when the holder is built.
     */
    val viewBinding: VB = binding.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            )
        .invoke(null, LayoutInflater.from(rootBinding.content.context), rootBinding.content, false)
            as VB
    /** The content binding under the name that the row types use. */
    val contentBinding: VB get() = viewBinding
    /**
     * Must be assigned before bindContent, shouldShowTime, isFromOther or any click handler runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var msg: MessageBean
    /** The row's message under the name that the row types and the click listeners use. */
    var message: MessageBean
        get() = msg
        set(value) { msg = value }
    /**
     * Filled from the activity's lifecycleScope only when the row's context is a
     * ComponentActivity; otherwise it stays null unless set from outside.
     */
    var scope: CoroutineScope? = null
    var listener: ResultHandler? = null

    init {

        rootBinding.apply {
            // The content view must be added here, since inflate was called with attachToParent
            // false.
            content.addView(viewBinding.root)
            val clickListener = ContentClickListener()
            badgeImage.setOnClickListener(clickListener)
            avatarImage.setOnClickListener(clickListener)
            iconImage.setOnClickListener(clickListener)
            // A long press on the content opens the message popup, whose entries come from
            // getMenuActions.
            viewBinding.root.setOnLongClickListener(
                MessagePopupLongClickListener(this@MessageBaseViewHolder)
            )
        }
        val ctx = rootBinding.rootView.context
        if (ctx is ComponentActivity) {
            scope = ctx.lifecycleScope
        }
    }

    abstract fun bindContent()

    open fun getMenuActions(): Set<MessageMenuAction> = emptySet()

    /**
     * By default, whether to show the timestamp is read from the message itself; subtypes may
     * override it.
     */
    open fun shouldShowTime(): Boolean {
        return msg.isShowTime()
    }

    /** 是否是自己发出的消息并且规定的时间内可以撤回 */
    fun isRecallable(bean: MessageBean): Boolean {
        // 2 分钟内可以撤回
        return bean.isFromMe() && System.currentTimeMillis() - bean.getTime() <= 2 * 60 * 1000
    }

    fun isFromOther() = !msg.isFromMe()


    inner class ContentClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            when (view) {
                // Badge clicks are consumed but do nothing.
                rootBinding.badgeImage -> {
                }
                rootBinding.avatarImage -> {
                    // This cast requires the row to sit in an Activity context; any other context
                    // throws ClassCastException.
                    val ac = rootBinding.rootView.context as Activity
                    val route = msg.getFromUuid().arouteFor()
                    // Only for chat type "2" is the sender's nickname added to the route as the
                    // "nickname" string extra.
                    if (msg.getChatType() == "2") {
                        route.postcard?.withString(
                            "nickname",
                            msg.getFromNickname(),
                        )
                    }
                    route.navigate(ac, ButtonShapeHandler(this@MessageBaseViewHolder))
                }
                rootBinding.iconImage -> {
                    (rootBinding.rootView.context as? BaseActivity)?.let {
                        // The as? cast means no dialog opens outside a BaseActivity. On confirm,
                        // the resend icon is hidden first and then the listener resends the
                        // message with a null second argument.
                        DialogHelper.showConfirmDialogActivity(
                            activity = it,
                            message = "是否重新发送？",
                            onConfirm = {
                                hideView(rootBinding.iconImage)
                                listener?.resend(msg, null)
                            }
                        )
                    }
                }
            }
        }
    }


}
