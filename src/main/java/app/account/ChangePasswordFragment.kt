/*
 * Shows a change-password form whose submit button launches ChangePasswordSubmit in the lifecycle
 * scope. It passes the new and old password text exactly as typed, without the trimming the phone
 * forms apply. Binding stays public because the submit helper enables the button again through it
 * when the request fails.
 */
package app.account

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import databinding.ChangePasswordBinding
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy as ViewBindingDelegate

@Route(path = "/app/fragment_change_password")
class ChangePasswordFragment : BaseFragment() {

    val binding by ViewBindingDelegate(ChangePasswordBinding::class, { layoutInflater })

    override fun createContentView(): View {
        return binding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        binding.submit.setOnClickListener {
            lifecycleScope.launch {
                ChangePasswordSubmit(
                    fragment = this@ChangePasswordFragment,
                    newPassword = binding.password.text.toString(),
                    oldPassword = binding.oldPassword.text.toString(),
                ).invoke()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
