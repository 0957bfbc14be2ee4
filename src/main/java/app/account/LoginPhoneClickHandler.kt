/*
 * Checks the phone login form of a PhoneRegisterFragment and then logs in. The checks run in
 * order: the agreement checkbox (on failure it shakes the agreement text), then an empty phone,
 * then an empty password. The first failure shows a toast and stops. After that, inside the
 * fragment's lifecycleScope, it shows a loading state around the doLogin call and saves the
 * returned token.
 */
package app.account

import com.mileno.book.R
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import com.dorvilin.ui.textview.RoundButton
import com.mileno.book.common.usercenter.UserCenterApi
import kotlinx.coroutines.launch

/**
 * 手机号登录按钮的点击事件逻辑
 */
class LoginPhoneClickHandler(private val fragment: PhoneRegisterFragment) : (RoundButton) -> Unit {
    override fun invoke(button: RoundButton) {
        with(fragment) {
            if (!binding.agreeCheckBox.isChecked()) {
                val shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_x_translate)
                binding.agreeText.startAnimation(shakeAnimation)
                ToastUtils2.showToast(R.string.error_agree_protocol)
                return
            }
            val phone = binding.phoneEdit.text.toString()
            val pwd = binding.passwordEdit.text.toString()
            if (phone.isEmpty()) {
                ToastUtils2.showToast(R.string.tips_input_phone)
                return
            }
            if (pwd.isEmpty()) {
                // An empty password field shows the verify-code prompt.
                ToastUtils2.showToast(R.string.tips_input_verify_code)
                return
            }
            lifecycleScope.launch {
                notifyActivityRefresh()
                val result = ApiCaller.request {
                    UserCenterApi.get().doLogin(phone, pwd, countryCode)
                }

                // This runs before the result is checked, so the loading state ends on both the
                // success and the failure path.
                notifyActivityLoaded()
                if (result.hasData()) {
                    // Success is reported only when saveUserToken's callback says so; a failed
                    // save shows the failure toast and leaves the screen open.
                    UserCenter.saveUserToken(result.data!!) { success ->
                        if (success) {
                            ToastUtils2.showToast(R.string.text_login_success)
                            finishWithResult()
                        } else {
                            ToastUtils2.showToast(R.string.text_login_fail)
                        }
                    }
                } else {
                    ToastUtils2.showToast(result.msg)
                }
            }

        }
    }
}
