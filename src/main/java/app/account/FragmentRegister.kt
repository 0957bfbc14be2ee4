/*
 * Builds a login-style form page whose LoginViewModel is scoped to the host activity, so other
 * fragments of that activity share its state. On lazy creation it binds the protocol text,
 * collects email state while the view is started, and attaches click and check listeners that each
 * receive this fragment. label4 opens the "/app/register" route with type "email" and hands the
 * outcome to RegisterResultCallback.
 */
package app.account

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import app.bookfind.recommend.ClickListener
import app.chat.viewholder.MultiActionClickListener
import app.imageext.flowRepeatWhenStarted
import core.AppContext as AppContextHolder
import router.RouteBuilder
import app.ui.binding.EditFormBinding6
import app.account.viewmodel.LoginViewModel
import com.mileno.book.common.usercenter.account.ActivityLogin
import java.lang.ref.WeakReference
import viewbinding.ext.viewBinding as viewBindings
import app.util2.setDebouncedClickListener

class FragmentRegister : BaseFragment() {

    companion object {
        const val FLAG_NONE = 0
    }

    val viewBinding by viewBindings<EditFormBinding6>()

    /** The binding under the name the page's handlers read. */
    val binding: EditFormBinding6 get() = viewBinding

    val viewModel: LoginViewModel by activityViewModels()

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()

        //设置协议
        LoginViewModel.bindProtocolText(lifecycleScope, viewBinding.tvProtocol)
        flowRepeatWhenStarted {
            LoginEmailStateCollector(this@FragmentRegister).collect()
        }

        viewBinding.label2.setOnClickListener(MultiActionClickListener(this, 1))
        viewBinding.checkBox.setOnCheckedChangeListener(AgreementCheckListener(this@FragmentRegister))
        viewBinding.submitButton.setDebouncedClickListener(block = LoginButtonClick(this@FragmentRegister))

        viewBinding.includedSection.actionView.setOnClickListener(
            ClickListener(this@FragmentRegister, 2)
        )

        viewBinding.label1.setDebouncedClickListener(block = FindPasswordClick)

        //跳转注册界面
        viewBinding.label4.setDebouncedClickListener {
            val context: ContextWrapper? = activity
            val routeBuilder = RouteBuilder()
            // Falls back to the application context when the fragment has no activity, so the
            // route builder always gets a context, held weakly.
            routeBuilder.contextRef = WeakReference(context ?: AppContextHolder.application)
            routeBuilder.path("/app/register")
            routeBuilder.withString("type", "email")
            routeBuilder.navigation(RegisterResultCallback(this@FragmentRegister))
        }
    }

    /**
     * Returns the host only when it is an ActivityLogin that is still alive, otherwise null, so
     * callers must handle a missing or finishing host.
     */
    fun getLoginActivity(): ActivityLogin? =
        if (activity is ActivityLogin && com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            this.activity as ActivityLogin
        } else null

}
