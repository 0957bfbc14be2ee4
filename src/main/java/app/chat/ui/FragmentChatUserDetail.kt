/*
 * Shows another user's detail page and wires its action buttons. Loading runs through onLoadData,
 * which starts UserDetailCoroutine in the fragment's lifecycle scope, so the request is cancelled
 * with the fragment's lifecycle. The reload listener and DeleteFriendResultAlt both lead back to a
 * fresh load. The user id and group nickname come from the fragment arguments.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.reader.listen.dialog.ClickDispatchListener
import com.kingja.loadsir.callback.Callback
import app.base.BaseLoadFragment
import app.binding.ChatUserDetailBinding
import app.click.SwitchClickListener
import app.listener2.ClickDispatcher
import app.chat.ui.ListReloadListener as ReloadDispatchListener
import app.action.ClickHandler
import kotlinx.coroutines.launch
import ui.click.ActionClickListener
import user.UserHomeInfoWrapper
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_chat_user_detail")
class FragmentChatUserDetail : BaseLoadFragment() {

    /**
     * Both arguments are read once, on first use; a missing argument gives an empty string.
     */
    val uuid by lazy { arguments?.getString("uuid") ?: "" }
    val groupNickname by lazy { arguments?.getString("nickname") ?: "" }
    val viewBinding by ViewModelLazy2(ChatUserDetailBinding::class, { layoutInflater })
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserHomeInfoWrapper

    override val emptyState: Any get() = viewBinding.content

    /**
     * The base load step runs first, then the detail request is started without blocking the
     * caller.
     */
    override fun onLoadData() {
        super.onLoadData()
        lifecycleScope.launch {
            UserDetailCoroutine(this@FragmentChatUserDetail).invokeSuspend()
        }
    }

    /**
     * A reload from the load-state view goes to ReloadDispatchListener with case 0 for this page.
     */
    override fun getReloadListener(): Callback.OnReloadListener? {
        return ReloadDispatchListener(this, 0)
    }

    override fun onInitViews() {
        // Each button goes to the dispatcher case that does its job: delete the friend (after a confirm), open the
        // chat, apply to be friends, block (after a confirm), report.
        viewBinding.deleteFriend.setOnClickListener(ClickHandler(this, 11))
        viewBinding.sendMessage.setOnClickListener(ClickDispatcher(this, 13))
        viewBinding.addFriend.setOnClickListener(SwitchClickListener(this, 20))
        viewBinding.block.setOnClickListener(ActionClickListener(this, 13))
        viewBinding.reward.setOnClickListener(ClickDispatchListener(this, 9))
    }

    override fun createContentView(context: Context): View = viewBinding.root

    override fun isCategoryPage(): Boolean = true
    override fun hasCategoryDivider(): Boolean = true

    /** Once the friend is deleted, the page loads the user's detail again. */
    class DeleteFriendResultAlt(private val fragment: FragmentChatUserDetail) : () -> Unit {
        override fun invoke() = fragment.onLoadData()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
