/*
 * Screen for sending an amount of midou into a chat. It reads the chat id from its arguments,
 * shows the user's current total in a tip line, and on send validates the entered amount,
 * serializes a midou message to JSON and posts it through ChatApi. After a successful send it
 * reports the message locally and returns the server result to the calling activity.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import me.BaseFragment2
import app.chat.content.ChatMidouContent as MidouMessage
import app.chat.service.onMidouSent
import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import router.ActivityResultSender as FragmentResult
import app.spans.SpanItem
import app.spans.applySpansVarargs
import app.ui.binding.EditFormBinding
import app.usercenter.UserCenter
import app.util2.setDebouncedClickListener as onClick
import util.parseIntOrDefault as parseInt
import app.net.showToast as showPlatformWarning
import app.net.JsonUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.chat.ChatApi
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding

@SuppressLint("")
@Route(path = "/app/fragment_chat_send_midou")
class SendMidouFragment : BaseFragment2() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val binding by viewBinding<EditFormBinding>()
    /**
     * A missing argument falls back to an empty id instead of null.
     */
    private val chatId by lazy { arguments?.getString("chat_id") ?: "" }

    override fun createContentView(context: Context): View = binding.root

    override fun showTitleBar(): Boolean = true

    override fun showBackIcon(): Boolean = true

    override fun getTitle(): String = ""

    override fun initView() {
        super.initView()
        binding.run {
            tvTip.applySpansVarargs(SpanItem().also {
                it.text = ""
            }, SpanItem().also {
                // Requires UserCenter's user info to be loaded before the view is built; the !!
                // throws if the LiveData has no value.
                it.text = UserCenter.userInfoLiveData.value!!.totalMidou
            })
        }
    }

    override fun initListener() {
        binding.run {
            ivClear.onClick {
                etNum.setText(null)
            }
            btnSend.onClick {
                lifecycleScope.launch {
                    // Text is converted with parseIntOrDefault, so non-numeric input yields that
                    // helper's default rather than throwing.
                    val mNum = etNum.text.toString().parseInt()
                    // Any amount of zero or below, for example 0 or -5, shows a warning and sends
                    // nothing.
                    if (mNum <= 0) {
                        "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u6570\u91cf".showPlatformWarning()
                        return@launch
                    }
                    val remark = etRemark.text.toString()
                    val message = MidouMessage(mNum, remark.ifEmpty { "" })
                    showLoading(true)
                    // The same JSON string is sent to the server and handed to onMidouSent, so the
                    // local record matches what was posted.
                    val content = JsonUtils.toJson(message)
                    val result = tryAwait(ChatApi.sendMessage(chatId, "3", content)) {
                        hideLoading()
                        RxHttpManager.onError?.invoke(it)
                    } ?: return@launch
                    hideLoading()
                    onMidouSent(message, content)
                    // The server result is returned to the calling activity under the "midou" key.
                    FragmentResult(activity).put("midou", result).setResult()
                }
            }
        }
    }
}
