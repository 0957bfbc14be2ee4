/*
 * Drives the e-mail registration form: the hint text asks for a verification code for the typed
 * address, and the submit button checks the fields before submitting. Both handlers read the
 * fields at click time and start continuations in the fragment's lifecycle scope, so the work is
 * cancelled with the fragment.
 */
package app.account

import android.annotation.SuppressLint
import android.content.Context
import android.util.Patterns
import android.view.View
import androidx.lifecycle.lifecycleScope
import me.BaseFragment2
import app.ui.binding.EditFormBinding4
import app.util2.setDebouncedClickListener
import com.mileno.book.R
import app.ui.ToastUtils2
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

/**
 * Register page using an e-mail verification code
 */
@SuppressLint("SetTextI18n")
class RegisterFragment : BaseFragment2() {

    /**
     * Inflated lazily with the fragment's layoutInflater; this one binding supplies the content
     * view and every form field.
     */
    val viewBinding: EditFormBinding4 by ViewBindingLazy(EditFormBinding4::class, { layoutInflater })

    override fun createContentView(context: Context): View {
        return viewBinding.getRoot()
    }

    override fun initListener() {

        // Only an empty address is rejected here; the format is checked at submit.
        viewBinding.hintText.setDebouncedClickListener {
            val targetEmail = viewBinding.titleInput.text.toString()
            if(targetEmail.isEmpty()) {
                ToastUtils2.showError(getString(R.string.please_enter_email))
            } else {
                lifecycleScope.launch { GetEmailCodeContinuation(this@RegisterFragment, targetEmail).run() }
            }
        }

        // Passes 2000 as the debounce value, while the code link uses the default.
        viewBinding.submitButton.setDebouncedClickListener(2000) {
            val targetEmail = viewBinding.titleInput.text.toString()
            if (!Patterns.EMAIL_ADDRESS.matcher(targetEmail).matches()) {
                ToastUtils2.showError(this.getString(R.string.format_error_email))
            } else  {
                val password = viewBinding.descriptionInput.text.toString()
                val confirmPwd = viewBinding.tagInput.text.toString()
                val code = viewBinding.authorInput.text.toString()
                // Checks run in the order code, password, confirmation, so only the first problem
                // is reported.
                if (code.isEmpty()) {
                    ToastUtils2.showError(getString(R.string.please_enter_captcha))
                } else if (password.isEmpty()) {
                    ToastUtils2.showError(getString(R.string.please_input_password))
                } else if (password != confirmPwd) {
                    ToastUtils2.showError(getString(R.string.inconsistent_passwords))
                } else {
                    // Reached only when the address, code, password and confirmation all pass.
                    lifecycleScope.launch { FindEmailPasswordContinuation(this@RegisterFragment, code, password).run() }
                }
            }
        }
    }
}
