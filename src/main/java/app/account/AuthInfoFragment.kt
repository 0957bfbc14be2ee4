/*
 * Reads an auth info parcel from the fragment arguments and shows a login form; when the parcel is
 * missing it shows an error toast and closes the page instead of wiring the confirm button.
 */
package app.account

import android.view.View
import app.ui.ToastUtils2
import app.ui.shelf.ActionClickListener
import auth.GoogleAuthClient
import app.fragment.StatefulFragment as BaseFragment
import viewbinding.ext.ViewBindingLazy
import app.ui.binding.LoginFormBinding2

class AuthInfoFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Null when there are no arguments or no "auth_info" entry; read once, on first access.
     */
    private val authInfo: GoogleAuthClient.AuthInfo? by lazy {
        arguments?.getParcelable("auth_info")
    }

    val binding: LoginFormBinding2 by ViewBindingLazy(LoginFormBinding2::class, { layoutInflater })

    override fun onLazyCreate() {
        super.onLazyCreate()
        if (authInfo == null) {
            ToastUtils2.show("数据异常，登录失败")
            closePage()
            return
        }
        binding.btnConfirm.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun createContentView(): View {
        return binding.root
    }
}
