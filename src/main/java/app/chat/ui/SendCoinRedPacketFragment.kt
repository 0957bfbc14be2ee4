/*
 * Page for sending a coin red packet in a chat. It shows the user's current coin balance, a
 * recharge button that opens the recharge page, and a send button handled by ClickHandler. The
 * chat id is read lazily from the "chat_id" argument.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.base.BaseLoadFragment
import app.binding.SendCoinRedPacketBinding
import router.RouteBuilder
import ui.click.ClickHandler
import app.spans.SpanItem as TextPart
import app.spans.applySpansVarargs as applyParts
import app.usercenter.UserCenter as UserInfoStore
import com.alibaba.android.arouter.facade.annotation.Route
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

/**
 * 发米豆红包页面
 */
@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_chat_send_midou")
class SendCoinRedPacketFragment : BaseLoadFragment() {

    val viewBinding by ViewModelLazy2(SendCoinRedPacketBinding::class, { layoutInflater })
    /**
     * If the arguments or the key are absent, orEmpty yields an empty id instead of null.
     */
    val chatId by lazy { arguments?.getString("chat_id").orEmpty() }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun getPageTitle(): String {
        return "发金币红包"
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The balance is built from two span parts: a label and totalMidou from the current
        // LiveData value. It is read once when the view is created, so a later balance change does
        // not update this text.
        viewBinding.tvBalance.applyParts(TextPart().apply {
            text = "金币余额："
        }, TextPart().apply {
            text = UserInfoStore.userInfoLiveData.value!!.totalMidou.toString()
        })
    }

    final override fun onInitViews() {
        // The recharge route is given the button as well as the target path.
        viewBinding.btnRecharge.setOnClickListener {
            // 跳转到充值页面
            RouteBuilder.of("/app/fragment_midou_recharge", viewBinding.btnRecharge)
                .navigateTo(baseActivity)
        }

        // sends the packet (SendMidouCoroutine), which closes the page once it went
        viewBinding.btnSend.setOnClickListener(ClickHandler(this, 15))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
