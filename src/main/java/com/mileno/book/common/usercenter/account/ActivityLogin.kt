/*
 * Hosts the login screen as a routed activity. onCreate shows the binding's layout and attaches an
 * email login page and a phone page to a view pager that cannot be swiped. autoLogin picks the
 * account from the login type and calls the login API on the IO dispatcher, between the auth
 * task's run and a clear on 401. Back on the main thread it shows a toast with the server message
 * on failure, or passes the data to UserCenter and sets an activity result if that succeeds. The
 * loading indicator is hidden on both of these paths.
 */
package com.mileno.book.common.usercenter.account

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.lifecycleScope

import app.account.PhoneRegisterFragment
import app.account.LoginEmailFragment
import app.base.ActivityBaseCore
import app.binding.ActivityLoginBinding
import core.AppContext
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.usercenter.UserCenter
import app.ui.ToastUtils2

import com.mileno.book.R
import com.mileno.book.common.FragmentViewPage2
import com.mileno.book.common.usercenter.UserApiService as LoginApi

import auth.GoogleAuthClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.wcy.common.net.ApiException
import router.ActivityResultSender

@Route(path = "/app/login")
class ActivityLogin : ActivityBaseCore() {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    // ViewBinding
    val binding by ViewModelLazy2(ActivityLoginBinding::class, { layoutInflater })
    val helper = lazy { GoogleAuthClient(this) }

    // 初始化 viewPager2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val adapter = FragmentViewPage2.Builder(this, null)
        adapter.add(LoginEmailFragment::class.java, null)
        adapter.add(PhoneRegisterFragment::class.java, null)
        adapter.attach(binding.viewPager)
        // With swiping off, the page changes only when code sets the current item.
        binding.viewPager.setUserInputEnabled(false)
    }

    // 根据登录方式调用登录接口，并用返回的用户信息完成登录
    fun autoLogin(loginType: String?, tel: String?, countryCode: String?, email: String?, pwd: String?) {
        lifecycleScope.launch {
            val password = pwd ?: ""
            var areaCode: String? = null
            // "phone" sends the phone number with countryCode as the area code, and "email" sends
            // the email. A null or any other type sends an empty account with a null area code,
            // and so does a null email with type "email".
            val account = when (loginType) {
                "phone" -> {
                    val phone = tel ?: ""
                    areaCode = countryCode
                    phone
                }

                "email" -> email ?: ""

                else -> ""
            }

            showLoading()
            val response = withContext(Dispatchers.IO) {
                // 请求前后的鉴权处理，401 时通知登录失效
                AppContext.config.initTask().run()
                val res = try {
                    LoginApi.instance().login(account, password, areaCode)
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                if (res.code() == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    // A 401 clears the auth task's state after the request.
                    AppContext.config.initTask().clear()
                }
                res
            }
            // On failure the UserCenter step is skipped, so no user data is stored.
            if (!response.isSuccess()) {
                hideLoading()
                ToastUtils2.showText(response.message())
                return@launch
            }

            val result = UserCenter.handleResult(response.data())
            hideLoading()

            // The activity result is set only when UserCenter accepts the data. Otherwise its
            // message is shown and the activity stays open.
            if (result.isSuccess) {
                ToastUtils2.showToast(R.string.login_finish)
                ActivityResultSender(this@ActivityLogin).setResult()
            } else {
                ToastUtils2.showText(result.message())
            }
        }
    }
}
