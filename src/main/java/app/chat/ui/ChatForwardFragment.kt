package app.chat.ui

import android.content.Context
import android.view.View
import app.base.BaseLoadFragment
import app.binding.FragmentChatForwardBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.chat.im.bean.MessageBean
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

/**
 * Opened by this ARouter path. The message to forward comes from the "message" Parcelable
 * argument.
 */
@Route(path = "/app/fragment_chat_forward")
class ChatForwardFragment : BaseLoadFragment() {
    val viewBinding by ViewModelLazy2(FragmentChatForwardBinding::class, { layoutInflater })

    /**
     * Read once, lazily. It is null when there are no arguments or no "message" entry.
     */
    private val forwardMessage by lazy { arguments?.getParcelable<MessageBean>("message") }

    override fun onLoadData() {
        super.onLoadData()
        if (forwardMessage != null) {
            // 读取尚未初始化的 serviceMap
            throw UninitializedPropertyAccessException("lateinit property serviceMap has not been initialized")
        }
        // With no message argument, the hosting activity is finished.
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
