/*
 * Drives a two-stage account-logoff dialog, where confirmed switches between a confirmation stage
 * and a verification stage. updateViews maps confirmed and the current user's email and phone to
 * view visibility and may overwrite step. Calling it before logoff keeps step matched to what the
 * user can actually verify. logoff reads and checks the inputs that step selects, then sends the
 * logoff request off the main thread, shows the server message, and calls success only when the
 * result succeeds.
 */
package app.logoff

import com.mileno.book.R
import android.annotation.SuppressLint
import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.binding.LayoutLogoffVerifyBinding
import core.AppContext
import app.measurement.CoreUtils
import app.usercenter.UserCenter
import app.ui.ToastUtils2
import com.blankj.utilcode.util.RegexUtils
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

@SuppressLint("")
class LogoffVerifyDialog(@JvmField val activity: FragmentActivity) {

    /**
     * Both updateViews and logoff read this, so it must be assigned before either runs or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewBinding: LayoutLogoffVerifyBinding

    fun updateViews() {
        viewBinding.tvTitle.setText(if (confirmed) R.string.ok_logoff else R.string.logoff_account)
        viewBinding.cbConfirm.isSelected = confirmed
        viewBinding.tvLogoffConfirm.isVisible = !confirmed
        viewBinding.llVerify.isVisible = confirmed
        viewBinding.vNext.isVisible = !confirmed
        viewBinding.vLogoff.isVisible = confirmed
        // A null user info counts as having neither email nor phone, which leads to the NoneMethod
        // branch.
        val userInfo = UserCenter.userInfoLiveData.value
        val hasEmail = !userInfo?.email.isNullOrEmpty()
        val hasPhone = !userInfo?.phone.isNullOrEmpty()
        // With both contacts, step is left as is, so the default EmailMethod shows the email
        // fields until step is changed elsewhere.
        if (hasEmail && hasPhone) {
            val isEmailVerify = step == VerifyMethod.EmailMethod
            viewBinding.rlStep.isVisible = true
            viewBinding.btnVerifyEmail.isVisible = true
            viewBinding.btnVerifyEmail.isSelected = isEmailVerify
            viewBinding.llMail.isVisible = isEmailVerify
            viewBinding.btnVerifyPhone.isVisible = true
            viewBinding.btnVerifyPhone.isSelected = !isEmailVerify
            viewBinding.llPhone.isVisible = !isEmailVerify
            // For example, countryCode "86" displays as "+86".
            viewBinding.tvCountryCode.text = "+".plus(countryCode)
        } else if (hasEmail) {
            step = VerifyMethod.EmailMethod
            viewBinding.rlStep.isVisible = true
            viewBinding.btnVerifyEmail.isVisible = true
            viewBinding.btnVerifyEmail.isSelected = true
            viewBinding.llMail.isVisible = true
            viewBinding.btnVerifyPhone.isVisible = false
            viewBinding.llPhone.isVisible = false
        } else if (hasPhone) {
            step = VerifyMethod.PhoneMethod
            viewBinding.rlStep.isVisible = true
            viewBinding.btnVerifyEmail.isVisible = false
            viewBinding.llMail.isVisible = false
            viewBinding.btnVerifyPhone.isVisible = true
            viewBinding.btnVerifyPhone.isSelected = true
            viewBinding.llPhone.isVisible = true
            viewBinding.tvCountryCode.text = "+".plus(countryCode)
        } else {
            step = VerifyMethod.NoneMethod
            viewBinding.rlStep.isVisible = false
            viewBinding.btnVerifyEmail.isVisible = false
            viewBinding.llMail.isVisible = false
            viewBinding.btnVerifyPhone.isVisible = false
            viewBinding.llPhone.isVisible = false
        }
    }

    /**
     * With NoneMethod no input is validated, and the request goes out with empty strings for the
     * method, code, email and phone.
     */
    fun logoff(success: () -> Unit) {
        var email: String? = null
        var phone: String? = null
        var verifyCode: String? = null
        if (step == VerifyMethod.EmailMethod) {
            email = viewBinding.etEmail.text.toString()
            if (!RegexUtils.isEmail(email)) {
                ToastUtils2.show(R.string.invalid_email)
                return
            }
            verifyCode = viewBinding.etEmailCode.text.toString()
            if (verifyCode.isEmpty()) {
                ToastUtils2.show(R.string.input_verify_code)
                return
            }
        } else if (step == VerifyMethod.PhoneMethod) {
            phone = viewBinding.etPhone.text.toString()
            // The phone is only checked for emptiness, not for format.
            if (phone.isEmpty()) {
                ToastUtils2.show(R.string.phone_number_empty)
                return
            }
            verifyCode = viewBinding.etPhoneCode.text.toString()
            if (verifyCode.isEmpty()) {
                ToastUtils2.show(R.string.input_verify_code)
                return
            }
        }
        // The coroutine is tied to the activity's lifecycle, so destroying the activity cancels it
        // and success is then never called.
        activity.lifecycleScope.launch {
            CoreUtils.updateActivityState(activity, false)
            val ret = withContext(Dispatchers.IO) {
                // Request hook runs first; a failed request becomes an error result, and a 401 triggers the auth handler
                AppContext.config.initTask().run()
                val result = try {
                    UserApiService.get().logoff(step.code.orEmpty(), verifyCode.orEmpty(), email.orEmpty(), phone.orEmpty())
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                // This runs on both real responses and exception-converted results, so a 401 from
                // either path clears the stored state.
                if (result.code() == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
                result
            }
            // Runs whatever the outcome, so the activity's dialog closes before the message
            // appears.
            CoreUtils.dismissActivityDialog(activity)
            ToastUtils2.showMessage(ret.message())
            if (ret.isSuccess()) {
                success()
            }
        }
    }

    /**
     * Decides which inputs logoff reads and which method code is sent.
     */
    var step: VerifyMethod = VerifyMethod.EmailMethod
    var confirmed: Boolean = false
    var countryCode: String = ""

    /**
     * The code is the value sent to the API; NoneMethod's null becomes an empty string through
     * orEmpty.
     */
    sealed class VerifyMethod(val code: String?) {
        object NoneMethod : VerifyMethod(null)
        object EmailMethod : VerifyMethod("email")
        object PhoneMethod : VerifyMethod("phone")
    }
}
