/*
 * Runs the phone step of password recovery. The phone field is shown with a leading '+' and is
 * sent with both the code request and the reset call, next to the number the user typed. The
 * get-code flow works like the email one: disable the button, request on IO, toast the result,
 * then count down on success. findPhonePassword submits number, code and new password, and leaves
 * the page only when a response comes back.
 */
package app.account

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseLoadFragment
import app.binding.FindPasswordPhoneBinding
import core.AppContext
import network.NetResult
import app.ui.CommonUtils
import app.ui.ToastUtils2
import viewbinding.ext.ViewBindingLazy
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.http.cache.tryAwait
import ui.click.ClickHandler
import ui.click.DispatchClickListener2

@SuppressLint("")
class FindPasswordPhoneFragment : BaseLoadFragment() {
    val binding by ViewBindingLazy(FindPasswordPhoneBinding::class, { layoutInflater })
    /**
     * Must be assigned before onInitView runs, otherwise the label shows only "+".
     */
    var phone: String = ""

    override fun onInitView() {
        super.onInitView()
        // For example, a phone value of "86" makes the label read "+86".
        val ccHint = ('+' + phone)
        binding.tvPhoneCode.text = ccHint
    }

    override fun onInitViews() {
        binding.tvGetCode.setOnClickListener {
            val phoneNumber = binding.etPhone.text.toString()
            lifecycleScope.launch {
                startPhoneCountdown(phoneNumber)
            }
        }
        binding.layoutPhoneCode.setOnClickListener(ClickHandler(this, 17))
        binding.tvConfirm.setOnClickListener(DispatchClickListener2(this, 14))
    }

    override fun createContentView(context: Context): View {
        return binding.root
    }

    private fun handleActionButtonClick() {
        // Reads all three inputs as they stand when the handler runs and passes them on unchanged.
        val phone = binding.etPhone.text.toString()
        val code = binding.etCode.text.toString()
        val password = binding.etPassword.text.toString()
        findPhonePassword(phone, code, password)
    }

    //发送手机验证码
    private suspend fun startPhoneCountdown(phoneNumber: String) {
        // Disabling first blocks duplicate requests until either failure or the end of the
        // countdown.
        binding.tvGetCode.isEnabled = false
        setLoading(true)
        val response = withContext(Dispatchers.IO) {
            requestPhoneCode(phoneNumber)
        }
        hideLoading()
        ToastUtils2.show(response.message())
        if (!response.isSuccess()) {
            binding.tvGetCode.isEnabled = true
            return
        }

        // 60 down to 0 inclusive gives 61 one-second ticks.
        for (i in 60 downTo 0) {
            binding.tvGetCode.setText(i.toString())
            delay(1000)
        }
        binding.tvGetCode.setText(R.string.login_phone_code_get)
        binding.tvGetCode.isEnabled = true
    }

    private suspend fun requestPhoneCode(phoneNumber: String): NetResult<Any?> {
        AppContext.config.initTask().run()
        return runCatching {
            // The field phone goes first and the typed number second; the call is wrapped so any
            // error becomes a NetResult instead of escaping.
            val r = UserApiService.api.getPhoneCode(phone, phoneNumber, "3")
            r
        }.onFailure {
            Log.e("ApiCaller", "request error", it)
        }
            .getOrElse {
                ApiException.from(it).toResult()
            }.also {
                // A 401 clears the init task that was run before the call.
                if (it.code() == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
            }
    }

    fun findPhonePassword(phone: String, code: String, password: String) {
        lifecycleScope.launch {
            setLoading(true)
            // The parameter phone shadows the field, so the field is reached through
            // this@FindPasswordPhoneFragment.
            val response = UserApi.findPhonePassword(phone, code, password, this@FindPasswordPhoneFragment.phone)
                .tryAwait()
            // A null result from tryAwait leaves the user on the page with no success toast.
            if (null != response) {
                ToastUtils2.show(getString(R.string.set_finish))
                exitPage()
            }
            // Runs on both outcomes, so the loading state is always cleared, after exitPage on
            // success.
            hideLoading()
        }
    }


    companion object {
        const val DEFAULT_ID = 0
    }
}
