/*
 * Handles the register page's login button. It requires the agreement checkbox, an email-shaped
 * address and a non-empty password before logging in by password in the fragment's lifecycle
 * scope. Each failed check stops with a toast. Loading is shown around the call and cleared once
 * it returns. When data comes back, the token is saved through UserCenter, and the page closes
 * only if that save reports success.
 */
package app.account

import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import com.hjq.shape.view.ShapeButton
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserCenterApi
import me.wcy.common.net.apiCall
import kotlinx.coroutines.launch
import loading.showLoading
import validation.EmailValidator

class LoginButtonClick(private val fragment: FragmentRegister) : (ShapeButton) -> Unit {
    override fun invoke(it: ShapeButton) {
        if (!fragment.binding.cbProtocol.isChecked) {
            // Shake the agreement row to draw attention to it
            fragment.binding.llProtocol.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.shake_anim))
            ToastUtils2.showRes(R.string.register_agreement_not_change)
            return
        }
        val phone = fragment.binding.etEmail.text.toString()
        val code = fragment.binding.etPassword.text.toString()
        // The address must pass EmailValidator, although the toast reuses a phone-number hint
        // string.
        if (!EmailValidator.isEmail(phone)) {
            ToastUtils2.showRes(R.string.account_register_phone_number_hint)
            return
        }
        if (code.isEmpty()) {
            ToastUtils2.showRes(R.string.account_fluid_login_code_empty)
            return
        }
        fragment.lifecycleScope.launch {
            fragment.showLoading()
            //登录
            val result = apiCall {
                UserCenterApi.instance.loginByPassword(phone, code, null)
            }
            // Loading is cleared before branching, so it ends on both the success and the failure
            // path.
            fragment.notifyActivityLoaded()
            if (result.hasData()) {
                UserCenter.saveUserToken(result.data!!) {
                    // saveUserToken reports its outcome as a boolean, and only true closes the
                    // page.
                    if (it) {
                        ToastUtils2.showRes(R.string.login_success)
                        fragment.closePage()
                    } else {
                        ToastUtils2.showRes(R.string.login_failed)
                    }
                }
            } else {
                // Without data, the message carried by the API result is shown as is.
                ToastUtils2.showText(result.msg)
            }
        }
    }
}
