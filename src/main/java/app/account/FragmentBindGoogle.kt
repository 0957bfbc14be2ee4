/*
 * Provides a routed screen for unbinding a linked Google account. The screen's view is a
 * two-button layout. On lazy creation, the fragment observes the shared user-info LiveData and
 * attaches dispatcher-style listeners to both buttons, each tagged with a numeric code. Unbinding
 * runs in a coroutine: it shows loading, calls the unbind endpoint on IO, clears loading, and
 * shows the server message. Only after a successful unbind does it refresh user info and sign the
 * Google client out.
 */
package app.account

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bookstore.host.DispatchClickListener
import app.listeners.ObserverDispatcher
import app.ui.binding.ButtonPairBinding
import app.usercenter.UserCenter
import auth.GoogleAuthClient
import com.frame.reader.style.dialog.DialogButtonListener
import com.mileno.book.common.usercenter.UserCenterApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.fragment.StatefulFragment as BaseFragment
import app.ui.ToastUtils2.showToast
import me.wcy.common.net.apiCall
import viewbinding.ext.viewBinding

@Route(path = "/app/fragment_bind_google")
class FragmentBindGoogle : BaseFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewBinding by viewBinding<ButtonPairBinding>()

    /**
     * The client is created on first use. requireActivity() throws if the fragment is not
     * attached, so this must first be read while attached.
     */
    val authHelper by lazy { GoogleAuthClient(requireActivity()) }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // The fragment is the lifecycle owner here, so the observer stops receiving updates once
        // the fragment is destroyed.
        UserCenter.userInfoLiveData
            .observe(this, ObserverDispatcher(this, 4))
        viewBinding.positiveButton.setOnClickListener(DialogButtonListener(this, 1))
        viewBinding.negativeButton.setOnClickListener(DispatchClickListener(this, 1))
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    /**
     * Returns the launched Job. The coroutine is cancelled with the fragment's lifecycle.
     */
    fun unbindGoogle() = lifecycleScope.launch {
        showLoading()
        val result = withContext(Dispatchers.IO) {
            apiCall {
                UserCenterApi.service().unbindThirdAccount("google")
            }
        }
        // Loading is cleared for both outcomes before the server message is shown.
        notifyActivityLoaded()
        showToast(result.msg)
        // A failed unbind leaves user info unchanged and keeps the Google session.
        if (result.isSuccess()) {
            UserCenter.refreshUserInfo()
            // Also sign out of the Google client once the account is unbound
            authHelper.signOut {}
        }
    }
}
