/*
 * Collects an email, password and mailed code to register an account, and only starts registration
 * once the agreement box is ticked. Loading actions come from a RegisterViewModel flow shared with
 * the activity. RegisterEmailCoroutine also shows and hides loading on this fragment directly, and
 * on success it sets the activity result. The send-code button stays disabled while its request
 * and countdown run, so only one code request is in flight at a time.
 */
package app.account

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.R
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logoff.sendMailCodeRequest
import app.net.showToast
import app.ui.ToastUtils2
import app.binding.FragmentRegisterBinding
import app.ui.util.flowRepeatWhenCreated
import app.account.viewmodel.LoginViewModel
import app.account.viewmodel.RegisterViewModel
import viewbinding.ext.ViewBindingLazy

class LoginAgreementFragment : BaseFragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    val binding by ViewBindingLazy(FragmentRegisterBinding::class, { layoutInflater })

    /**
     * Scoped to the activity, so every fragment of that activity gets the same RegisterViewModel
     * instance.
     */
    val viewModel by activityViewModels<RegisterViewModel>()

    override fun createContentView(): View {
        return binding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        LoginViewModel.setProtocolText(lifecycleScope, binding.tvLoginProtocol)
        flowRepeatWhenCreated {
            viewModel.action.collect {
                // Only the two loading actions are handled here, and every other action is
                // ignored.
                when (it) {
                    is LoginViewModel.LoginAction.ShowLoading -> showLoading()
                    LoginViewModel.LoginAction.HideLoading -> hideLoading()
                    else -> {}
                }
            }
        }
        // Swaps the left icon to match the checked state. Without a context the drawable is null
        // and the box shows no icon.
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            val drawable = context?.let {
                ContextCompat.getDrawable(it, if (isChecked) com.mileno.book.common.R.drawable.icon_multi_select_square_sel else com.mileno.book.common.R.drawable.icon_multi_select_square)
            }
            binding.cbAgree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        // The code that registering asks for is mailed to the address typed; another can be sent a minute later.
        binding.tvSendCode.setOnClickListener {
            lifecycleScope.launch {
                binding.tvSendCode.isEnabled = false
                val result = sendMailCodeRequest(binding.etEmail.text.toString())
                result.message().showToast()
                // On success the button counts down from 60 to 1 in one-second steps, so it stays
                // disabled for about a minute. On failure it is re-enabled at once.
                if (result.isSuccess()) for (sec in 60 downTo 1) {
                    binding.tvSendCode.text = "${sec}秒"
                    delay(1000)
                }
                binding.tvSendCode.setText(R.string.send_code)
                binding.tvSendCode.isEnabled = true
            }
        }
        binding.btnLogin.setOnClickListener {
            // Without agreement the user sees a toast and no request is sent.
            if (!binding.cbAgree.isChecked){
                ToastUtils2.showToast(R.string.tip_agree_teams)
                return@setOnClickListener
            }
            // The fields are read at click time. The coroutine is tied to the fragment's
            // lifecycle, so leaving the fragment cancels the registration.
            lifecycleScope.launch {
                RegisterEmailCoroutine(
                    this@LoginAgreementFragment,
                    binding.etEmail.text.toString(),
                    binding.etPassword.text.toString(),
                    binding.etCode.text.toString()
                ).run()
            }
        }
    }
}
