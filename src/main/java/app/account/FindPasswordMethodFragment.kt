/*
 * Lets the user pick email or phone as the recovery method by toggling two tabs. setPhoneMode is
 * the single place that updates the phoneMode flag, both tab selections and which input is
 * visible, so they stay in step. onLazyCreate needs an "auth_info" argument and closes the page
 * without it; otherwise it wires the tabs and opens in email mode.
 */
package app.account

import android.view.View
import app.fragment.StatefulFragment as BaseFragment
import app.binding.FindPasswordMethodBinding
import app.ui.ToastUtils2
import viewbinding.ext.ViewBindingLazy
import auth.GoogleAuthClient

class FindPasswordMethodFragment : BaseFragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    val binding by ViewBindingLazy(FindPasswordMethodBinding::class, { layoutInflater })
    private var phoneMode: Boolean = false

    /**
     * Read once on first access; null when there are no arguments or the key is absent.
     */
    val authInfo by lazy {
        arguments?.getParcelable<GoogleAuthClient.AuthInfo>("auth_info")
    }
    fun setPhoneMode(phoneMode: Boolean) {
        this.phoneMode = phoneMode
        binding.tvEmailMode.isSelected = !phoneMode
        binding.tvPhoneMode.isSelected = phoneMode

        binding.etEmail.visibility = if (phoneMode) View.GONE else View.VISIBLE
        binding.etPhone.visibility = if (phoneMode) View.VISIBLE else View.GONE
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        if (null == authInfo) {
            ToastUtils2.show("")
            closePage()
            return
        }
        binding.tvEmailMode.setOnClickListener {
            // Tapping the tab that is already active does nothing, so the views are not reset
            // needlessly.
            if (phoneMode) {
                setPhoneMode(false)
            }
        }
        binding.tvPhoneMode.setOnClickListener {
            if (!phoneMode) {
                setPhoneMode(true)
            }
        }

        binding.tvConfirm.setOnClickListener {
        }
        // Runs after the listeners are set so the page always opens on the email tab.
        setPhoneMode(false)
    }
}
