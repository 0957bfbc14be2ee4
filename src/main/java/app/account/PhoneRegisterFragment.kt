/*
 * A phone login form: onLazyCreate shows the area code and the protocol text, starts a collector
 * through flowRepeatWhenStarted, and attaches click or check handlers to the controls. Most
 * handlers receive the fragment itself, so they reach its binding, view model and countryCode
 * through it. The view model lives in the activity's store and is shared with whatever else that
 * activity hosts.
 */
package app.account

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.imageext.flowRepeatWhenStarted
import app.chat.viewholder.MessageActionClickListener
import app.bookfind.recommend.DismissClickListener
import app.util2.setDebouncedClickListener
import app.listener2.DispatchClickListener
import com.frame.reader.listen.dialog.ActionClickListener
import app.account.viewmodel.LoginViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.mileno.book.common.usercenter.account.ActivityLogin
import app.fragment.StatefulFragment as BaseFragment
import viewbinding.ext.ViewBindingLazy
import app.ui.binding.PhoneRegisterBinding

@SuppressLint("SetTextI18n")
class PhoneRegisterFragment : BaseFragment() {
    val binding: PhoneRegisterBinding by ViewBindingLazy(PhoneRegisterBinding::class, { layoutInflater })

    /**
     * Scoped to the host activity's ViewModelStore, so first access needs an attached activity and
     * yields the same instance as other users of that store.
     */
    val viewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        {
            requireActivity().viewModelStore
        },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory },
    )

    /**
     * Null unless the host is an ActivityLogin that ActivityUtils reports alive, so callers must
     * handle a detached or finishing host.
     */
    val loginActivity: ActivityLogin?
        get() {
            val activity = activity
            if (activity !is ActivityLogin || !ActivityUtils.isActivityAlive(activity)) {
                return null
            }
            return activity
        }

    /**
     * Digits only; the '+' is added when displayed, so the default shows as "+86".
     */
    var countryCode: String = "86"

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_VALUE = 0
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        binding.tvAreaCode.text = '+' + countryCode
        val lifecycleScope = this.lifecycleScope
        val userProtocol = binding.tvProtocol
        LoginViewModel.setProtocolText(lifecycleScope, userProtocol)
        flowRepeatWhenStarted(LoginPhoneCollectCoroutine(this, null))
        binding.ivClose.setOnClickListener(DismissClickListener(this, 1))
        binding.cbProtocol.setOnCheckedChangeListener(ProtocolCheckListener(this))
        binding.tvAreaCode.setDebouncedClickListener(
            block = LoginPhoneDialogClick(this),
        )
        binding.btnLogin.setDebouncedClickListener(
            block = LoginPhoneClickHandler(this),
        )
        binding.layoutOtherLogin.btnOtherLogin.setOnClickListener(MessageActionClickListener(this, 1))
        // FindPasswordClickHandler is passed as it stands, without a reference to this fragment.
        binding.tvFindPassword.setDebouncedClickListener(
            block = FindPasswordClickHandler,
        )
        binding.tvRegister.setDebouncedClickListener(
            block = OpenRegisterAction(this),
        )
        // The phone sign-up: its code is texted to the number typed, then the number registers with it.
        binding.sendButton.setOnClickListener(DispatchClickListener(this, 13))
        binding.btnRegister.setOnClickListener(ActionClickListener(this, 14))
    }

    override fun createContentView(): View {
        return binding.root
    }
}
