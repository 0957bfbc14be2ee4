/*
 * Lists the chats kept by ChatService so that one MessageBean passed in the arguments under
 * "message" can be forwarded. onLoadData reads that argument and fills the RecyclerView with a
 * MultiTypeAdapter over the service's conversations, with a ForwardProvider registered for
 * ConversionBean. The provider's click calls sendMessage with the original msgType and content.
 * The activity finishes when the argument is missing, or when a send callback gets a non-null
 * value.
 */
package app.chat.ui

import android.content.Context
import android.view.View
import app.base.BaseLoadFragment
import adapter.MultiTypeAdapter
import adapter.OnItemClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentChatForwardBinding
import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry.serviceMap
import com.mileno.book.common.chat.im.bean.ConversionBean
import com.mileno.book.common.chat.provider.ForwardProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.chat.im.bean.MessageBean
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@Route(path = "/app/fragment_chat_forward")
class ChatForwardFragment : BaseLoadFragment() {
    val viewBinding by ViewModelLazy2(FragmentChatForwardBinding::class, { layoutInflater })

    /**
     * Lazy, so the arguments are read once, on first use; the value is null if there are no
     * arguments or no "message" entry.
     */
    private val forwardMessage by lazy { arguments?.getParcelable<MessageBean>("message") }

    override fun onLoadData() {
        super.onLoadData()
        val message = forwardMessage
        if (message != null) {
            // the chats that the chat service keeps; a tapped one gets the message (sent again), and the page closes
            val service = serviceMap[ServiceMarker::class] as ChatService
            val provider = ForwardProvider().apply {
                clickListener = OnItemClickListener<ConversionBean> { _, chat ->
                    service.sendMessage(chat.getChatId(), message.msgType, message.getContent()) { if (it != null) baseActivity.finish() }
                }
            }
            viewBinding.rvItems.layoutManager = LinearLayoutManager(requireContext())
            // The ArrayList is a copy, so later changes to the service's list do not reach this
            // adapter.
            viewBinding.rvItems.adapter = MultiTypeAdapter<Any>(ArrayList<Any>(service.getConversions())).apply {
                register(ConversionBean::class.java, provider)
            }
            return
        }
        // Reached only when there is no message to forward, so the page closes without showing the
        // list.
        baseActivity.finish()
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun getPageTitle(): String {
        return "选择一个聊天"
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }
}
