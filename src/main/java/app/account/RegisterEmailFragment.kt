/*
 * Runs an email registration form with a protocol checkbox and three inputs: email, password and
 * password confirmation. The checkbox and the activity-scoped RegisterViewModel's protocolSelected
 * flow are kept in step in both directions. On submit, the form checks in order that the protocol
 * is agreed, the email is well formed, the password is non-empty and the confirmation matches. It
 * then calls UserApi.userRegister. A non-null reply sets an activity result carrying the email,
 * password and the type "email".
 */
package app.account

import com.mileno.book.R
import android.util.Patterns
import app.util2.setDebouncedClickListener
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import app.http.cache.await
import app.imageext.flowRepeatWhenStarted
import app.ui.ToastUtils2
import router.ActivityResultSender as ActivityResultSetter
import app.ui.binding.EditFormBinding3
import app.util2.ViewUtils
import book.account.LoginViewModel
import book.account.RegisterViewModel
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding

class RegisterEmailFragment : BaseFragment() {
    private val viewBinding by viewBinding<EditFormBinding3>()
    /**
     * Scoped to the host activity, so the protocol choice is shared with other fragments of that
     * activity that use RegisterViewModel.
     */
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onLazyCreate() {
        super.onLazyCreate()
        LoginViewModel.setProtocolText(lifecycleScope, viewBinding.tvLoginProtocol)
        // Setting isChecked here also fires the change listener below, which hands the same value
        // back to the view model.
        flowRepeatWhenStarted {
            viewModel.protocolSelected.collect { selected ->
                viewBinding.checkBox.isChecked = selected
            }
        }
        viewBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setProtocolSelected(isChecked)
        }
        // The checks run in a fixed order. The first one that fails shows one toast and stops the
        // submit.
        viewBinding.submitButton.setDebouncedClickListener(block = {
            if (!viewBinding.checkBox.isChecked) {
                val animation =
                    AnimationUtils.loadAnimation(context, R.anim.shake)
                // Shakes the form container so the unchecked agreement is noticed, in addition to
                // the toast.
                viewBinding.container.startAnimation(animation)
                ToastUtils2.showError(getString(R.string.string_please_agree_protocol))
            } else {
                val email = viewBinding.inputOne.text.toString()
                val pwd = viewBinding.inputTwo.text.toString()
                val pwd2 = viewBinding.inputThree.text.toString()
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ToastUtils2.showError(getString(R.string.string_please_input_correct_email))
                } else if (pwd.isEmpty()) {
                    ToastUtils2.showError(getString(R.string.string_please_enter_password))
                } else if (pwd != pwd2) {
                    ToastUtils2.showError(getString(R.string.string_password_does_not_match))
                } else {
                    lifecycleScope.launch {
                        setLoading()    // 开始请求
                        // Suspends until the request finishes. A null result shows no message, so
                        // only the loading state is cleared.
                        val data = UserApi.userRegister(email, pwd).await()
                        hideLoading()
                        if (data != null) {
                            ToastUtils2.showSuccess(getString(R.string.string_register_success))
                            // The caller receives the credentials it needs to continue with the
                            // new account.
                            ActivityResultSetter(activity).apply {
                                putExtra("email", email)
                                putExtra("password", pwd)
                                putExtra("type", "email")
                            }.setResult()
                        }
                    }
                }
            }
        })
    }

    override fun createContentView(): View {
        return viewBinding.root
    }
}
