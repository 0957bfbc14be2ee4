/*
 * Hosts the email login screen. Once onLazyCreate runs, it fills the protocol text, keeps the
 * protocol checkbox in step with the view model, and attaches listeners that route clicks back to
 * this fragment. The LoginViewModel comes from the host activity's store, so its state is shared
 * with anything else in that activity using it. getLoginActivity hands callers the host
 * ActivityLogin only while that activity is alive.
 */
package app.account

import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.account.viewmodel.LoginViewModel
import app.binding.LoginEmailBinding
import app.bookstore.ui.CheckedChangeListener
import app.listener2.ClickHandler
import app.listener2.ClickListener2
import app.listener2.DispatchClickListener2
import app.ui.util.flowRepeatWhenStarted
import clicks.ClickHandlers
import com.blankj.utilcode.util.ActivityUtils
import com.frame.reader.listen.dialog.SwitchClickListener
import com.mileno.book.common.usercenter.account.ActivityLogin
import app.fragment.StatefulFragment as BaseFragment
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class LoginEmailFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated on the first access of viewBinding, which createContentView triggers.
     */
    private val bindingLazy = ViewModelLazy2(LoginEmailBinding::class, { layoutInflater })
    private val viewModelLazy = createViewModelLazy(
        LoginViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    val viewBinding: LoginEmailBinding get() = bindingLazy.value

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        LoginViewModel.setProtocolText(lifecycleScope, viewBinding.tvProtocol)
        flowRepeatWhenStarted {
            // Each emitted value overwrites the checkbox, so the view model, not the view, holds
            // whether the protocol is accepted.
            viewModelLazy.value.protocolSelected.collect {
                viewBinding.cbProtocol.isChecked = it
            }
        }
        viewBinding.btnSwitch.setOnClickListener(SwitchClickListener(this, 16))
        viewBinding.cbProtocol.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        viewBinding.btnLogin.setOnClickListener(ClickHandler(this, 17))
        viewBinding.layoutGoogle.btnGoogle.setOnClickListener(ClickListener2(this, 18))
        viewBinding.btnBack.setOnClickListener(ClickHandlers.DEFAULT)
        viewBinding.tvForgot.setOnClickListener(DispatchClickListener2(this, 17))
    }

    fun getLoginActivity(): ActivityLogin? {
        // Returns null if the host is another activity or ActivityUtils reports it as no longer
        // alive, so callers must handle that case.
        if (activity is ActivityLogin && ActivityUtils.isActivityAlive(activity)) {
            val activityLogin = activity as ActivityLogin
            return activityLogin
        }
        return null
    }
}
