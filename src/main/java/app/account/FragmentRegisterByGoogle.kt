/*
 * Screen that completes a Google sign-up with an email: it reads the Google auth info from its
 * arguments, closes itself with a toast if that is absent, and otherwise passes the typed email to
 * the register coroutine on each button click.
 */
package app.account

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.EmailRegisterViewBinding
import app.ui.ToastUtils2
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import auth.GoogleAuthClient
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_register_by_google")
class FragmentRegisterByGoogle : BaseFragment() {
    val viewBinding by ViewModelLazy2(EmailRegisterViewBinding::class, ::getLayoutInflater)

    override fun createContentView(): View {
        return viewBinding.root
    }

    /**
     * Read once on first access; a missing argument yields null.
     */
    val authInfo by lazy {
        arguments?.getParcelable<GoogleAuthClient.AuthInfo>("auth_info") as? GoogleAuthClient.AuthInfo
    }

    override fun onLazyCreate() {
        super.onLazyCreate()

        if (authInfo == null) {
            ToastUtils2.showText("\u6570\u636e\u5f02\u5e38\uff0c\u767b\u5f55\u5931\u8d25")
            closePage()
            return
        }

        viewBinding.btnRegister.setOnClickListener {
            val email = viewBinding.etEmail.text.toString()
            // Launched in the fragment's lifecycle scope, so the request is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                registerByGoogleCoroutine(this@FragmentRegisterByGoogle, authInfo, email)
            }
        }

    }
}
