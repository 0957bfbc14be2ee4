/*
 * Provides a routed screen that links a Google sign-in to an account using an email and a
 * password. It expects a GoogleAuthClient.AuthInfo under the "auth_info" argument. Without one, it
 * shows an error toast and closes. Otherwise it wires up the tabs and the submit action and starts
 * in email mode. bind() sends the Google id and token with the credentials on IO. When the server
 * returns data, it saves that data as the user token, and it closes with a result only if the save
 * succeeds.
 */
package app.account

import com.mileno.book.R
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.listeners.ActionClickListener
import app.ui.binding.FragmentGoogleBindBinding
import app.usercenter.UserCenter
import auth.GoogleAuthClient
import com.mileno.book.common.usercenter.UserCenterApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.fragment.StatefulFragment as BaseFragment

@Route(path = "/app/fragment_google_bind")
class FragmentGoogleBind : BaseFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewBinding by viewBinding<FragmentGoogleBindBinding>()

    /**
     * Read lazily on first access. The value is null if there are no arguments, the key is absent,
     * or the stored value is not an AuthInfo.
     */
    private val authInfo by lazy {
        arguments?.getParcelable<GoogleAuthClient.AuthInfo>("auth_info") as? GoogleAuthClient.AuthInfo
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Without auth info there is nothing to bind, so listeners are never attached and the page
        // closes.
        if (authInfo != null) {
            viewBinding.emailTab.setOnClickListener(EmailTabClickListener(this))
            viewBinding.phoneTab.setOnClickListener(PhoneTabClickListener(this))
            viewBinding.submit.setOnClickListener(ActionClickListener(this, 1))
            // Email mode is the initial state.
            setPhoneMode(false)
        } else {
            showToast("数据异常，登录失败")
            closePage()
        }
    }

    var isPhone = false
        /**
         * Changed only through setPhoneMode, so the flag always matches the visible input.
         */
        private set

    /**
     * For example, setPhoneMode(true) selects phoneTab, shows etPhone and hides etEmail. Passing
     * false does the reverse.
     */
    fun setPhoneMode(phone: Boolean) {
        isPhone = phone
        viewBinding.emailTab.isSelected = !isPhone
        viewBinding.phoneTab.isSelected = isPhone
        viewBinding.etEmail.visibility = if (isPhone) View.GONE else View.VISIBLE
        viewBinding.etPhone.visibility = if (isPhone) View.VISIBLE else View.GONE
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    fun bind(authInfo: GoogleAuthClient.AuthInfo, email: String, password: String) = lifecycleScope.launch {
        showLoading()
        val result = withContext(Dispatchers.IO) {
            apiCall {
                UserCenterApi.service().bindThird(
                    authInfo.id ?: "",
                    authInfo.token ?: "",
                    email,
                    password,
                    "google"
                )
            }
        }
        notifyActivityLoaded()
        // The !! below relies on hasData() having confirmed that data is present.
        if (result.hasData()) {
            UserCenter.saveUserToken(result.data!!) { success ->
                if (success) {
                    // The nickname is read after the save completes. It falls back to an empty
                    // string when no user info is loaded.
                    showToast(R.string.bind_success, UserCenter.userInfoLiveData.value?.nickname ?: "")
                    // The page closes only after a successful save. A failed save leaves it open
                    // with a failure toast.
                    finishWithResult()
                } else {
                    showToast(R.string.bind_fail)
                }
            }
        } else {
            showToast(R.string.bind_fail)
        }
    }
}
