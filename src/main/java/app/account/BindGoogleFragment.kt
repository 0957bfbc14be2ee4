/*
 * Shows whether the signed-in user has a Google account linked and lets them link or unlink it.
 * Observing the user info keeps the label and both buttons in step with the server state. Linking
 * starts a Google sign-in whose result goes to GoogleResultHandler. Unlinking runs
 * UnbindGoogleCoroutine in the fragment's lifecycle scope, and that coroutine also uses apiAdapter
 * to sign out.
 */
package app.account

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.R
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import auth.GoogleAuthClient
import app.binding.FragmentBindGoogleBinding
import app.usercenter.UserCenter
import viewbinding.ext.ViewBindingLazy

class BindGoogleFragment : BaseFragment() {
    val binding by ViewBindingLazy(FragmentBindGoogleBinding::class, { layoutInflater })
    /**
     * Built on first use, which happens in a click handler or in UnbindGoogleCoroutine while the
     * fragment is attached, so requireActivity has an activity to return.
     */
    val apiAdapter by lazy { GoogleAuthClient(requireActivity()) }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        UserCenter.userInfoLiveData.observe(this) {
            // A null user info leaves the views unchanged. A user counts as bound when
            // openidGoogle is neither null nor empty, and only one of the two buttons is then
            // visible.
            it?.let { data ->
                val isBind = !data.openidGoogle.isNullOrEmpty()
                binding.tvBindState.text = if (isBind) getString(R.string.already_bind) else getString(R.string.unbinded)
                binding.btnBind.visibility = if (isBind) View.GONE else View.VISIBLE
                binding.btnUnbind.visibility = if (isBind) View.VISIBLE else View.GONE
            }
        }
        binding.btnBind.setOnClickListener { apiAdapter.signIn(GoogleResultHandler(this@BindGoogleFragment)) }
        binding.btnUnbind.setOnClickListener {
            lifecycleScope.launch { UnbindGoogleCoroutine(this@BindGoogleFragment).run() }
        }
    }
}
