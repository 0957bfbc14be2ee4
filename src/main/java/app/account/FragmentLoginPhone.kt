/*
 * Phone login screen that wires its views to a view model shared with the hosting activity, and
 * handles that model's events through a collector that runs while the fragment is started. Clicks
 * toggle the login method, forward the protocol checkbox and the login click with the chosen
 * country code, open region selection, start Google login through the activity, and show a login
 * token dialog. The country code lives in the fragment and is written back to its label whenever a
 * region result arrives.
 */
package app.account

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.account.viewmodel.LoginPhoneViewModel
import app.binding.LoginViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.mileno.book.common.usercenter.HelpItemClickListener
import com.mileno.book.common.usercenter.account.ActivityLogin
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.fragment.StatefulFragment as BaseFragment
import app.ui.util.flowRepeatWhenStarted

@SuppressLint("SetTextI18n")
class FragmentLoginPhone : BaseFragment() {

    val viewBinding by ViewModelLazy2(LoginViewBinding::class, ::getLayoutInflater)
    /**
     * Returns the hosting login activity only while it is alive; it is null when the host is
     * another activity or is no longer alive, so click handlers skip their work.
     */
    fun getLoginActivity(): ActivityLogin? {
        return (activity as? ActivityLogin)?.takeIf { ActivityUtils.isActivityAlive(it) }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    /**
     * Dialling prefix without the plus sign; it defaults to 86 and is replaced by the region
     * picker's result.
     */
    var countryCode = "86"

    // Shared with the hosting activity
    private val viewModel: LoginPhoneViewModel by activityViewModels()


    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.tvCountryCode.text = "+${countryCode}"

        //隐私协议
        LoginPhoneViewModel.setProtocolText(lifecycleScope, viewBinding.tvProtocol)

        //事件
        flowRepeatWhenStarted {
            viewModel.event.collect(LoginPhoneEventsCoroutine<Any?>(this@FragmentLoginPhone))
        }




        //切换
        viewBinding.btnSwitchLoginMethod.setOnClickListener {
            // Each click flips between the two methods, e.g. PWD becomes CODE and a second click
            // returns to PWD.
            when (viewModel.loginMethod) {
                LoginMethod.PWD -> {
                    viewModel.loginMethod = LoginMethod.CODE
                }

                LoginMethod.CODE -> {
                    viewModel.loginMethod = LoginMethod.PWD
                }
            }
        }

        //协议选择监听
        viewBinding.cbProtocol.setOnCheckedChangeListener { _, isChecked ->
            viewModel.postProtocolSelected(isChecked)
        }

        //国家选择
        viewBinding.tvCountryCode.setOnClickListener {
            getLoginActivity()?.let {
                val res = registrationDispatcher.startRegion(it)
                registrationDispatcher.request2(res) { _, data ->
                    countryCode = data?.getStringExtra("code") ?: return@request2
                    viewBinding.tvCountryCode.text = "+${countryCode}"
                }
            }
        }

        //登录
        viewBinding.btnLogin.setOnClickListener {
            viewModel.postLoginButtonClicked(countryCode)
        }

        //google登录
        viewBinding.layoutThirdLogin.ivGoogle.setOnClickListener {
            val loginActivity = getLoginActivity() ?: return@setOnClickListener
            loginActivity.getThirdLoginDelegate().launchGoogleLogin(loginActivity,LoginFromSource.PHONE)
        }

        //找回密码
        viewBinding.tvForgetPassword.setOnClickListener(HelpItemClickListener.FIND_PASSWORD)


        viewBinding.tvTokenLogin.setOnClickListener {
            //登录Route
            val (loginRoute, serviceToken) = loginTokenDialogDispatcher.showDialog(
                requireContext(),
                MarketId.SONGCHUAN,
                LoginTokenInfo("随心写等2款应用获取你的登录权限用于识别身份，不向开发者透露登录密码", "玩happy", "666")
            )
            serviceToken.resume(ServiceTokenRequest.LoginTokenSign {
                it?.let {}
            })
        }


    }

}
