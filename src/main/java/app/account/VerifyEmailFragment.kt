/*
 * Lets a logged-in user bind, verify or change their email. It redirects to login when no user
 * info is cached, titles the page by the email's state and prefills etEmail. The send-code button
 * requests a code on the IO dispatcher, using the same catch-and-401 handling as
 * VerifyEmailCoroutine, then runs a countdown. The confirm button passes the typed email and code
 * to VerifyEmailCoroutine.
 */
package app.account

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApiService
import core.AppContext
import databinding.VerifyEmailBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.usercenter.UserCenter
import app.ui.ToastUtils2

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_verify_email")
class VerifyEmailFragment : BaseFragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }


    val binding by ViewModelLazy2(VerifyEmailBinding::class, { layoutInflater })

    override fun createContentView(): View {
        return binding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        val userInfo = UserCenter.userInfoLiveData.value
        // Only the cached LiveData value is checked, so a user whose info is not yet loaded is
        // sent to login.
        if(userInfo == null) {
            UserCenter.navigateToLogin(activity, null)
            return
        }
        val email = userInfo.email.orEmpty()
        // An empty email selects the bind title; otherwise isMailVerified chooses between the
        // verify and change titles.
        if(email.isEmpty()) {
            titleLayout?.setTitleText("绑定邮箱")
        } else {
            if(!userInfo.isMailVerified) {
                titleLayout?.setTitleText("验证邮箱")
            } else {
                titleLayout?.setTitleText("更换邮箱")
            }
        }
        binding.etEmail.setText(email)

        binding.tvSendCode.setOnClickListener {
            // The field is read at tap time, so an edited address is used rather than the
            // prefilled one.
            val email = binding.etEmail.text.toString()
            lifecycleScope.launch {
                // The button is disabled before the request so repeated taps cannot start parallel
                // sends; each branch below re-enables it.
                binding.tvSendCode.isEnabled = false
                showLoading()
                val msg = withContext(Dispatchers.IO) {
                    AppContext.config.initTask().run()
                    // A failed request is turned into a failed result
                    val result = try {
                        UserApiService.get().getEmailCode(email)
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        ApiException.from(e).toResult()
                    }
                    // 401: hand over to the auth handler
                    if (result.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        AppContext.config.initTask().clear()
                    }
                    result
                }
                hideLoading()
                ToastUtils2.show(msg.message())
                if(msg.isSuccess) {

                    // Counts from 60 down to 0 inclusive, which is 61 one-second ticks, so the
                    // button stays disabled for about 61 seconds.
                    for (sec in 60 downTo 0) {
                        binding.tvSendCode.text = "${sec}秒"
                        delay(1000)
                    }
                    binding.tvSendCode.setText(R.string.common_resend_code)
                    binding.tvSendCode.isEnabled = true
                } else {
                    // After a failure the user can retry immediately.
                    binding.tvSendCode.isEnabled = true
                }
            }
        }

        binding.btnConfirm.setOnClickListener {
            // The code and the email are read at tap time from etCode and etEmail.
            val email = binding.etEmail.text.toString()
            val code = binding.etCode.text.toString()
            VerifyEmailCoroutine(this, email, code)
        }
    }
}
