/*
 * Runs a form with four text inputs and a country-code picker whose choice is shown with a "+"
 * prefix. Tapping hintView launches SendPhoneCodeCoroutine for the nameInput text. Tapping
 * container opens a route whose callback stores the picked code in countryCode and refreshes the
 * label. Submit checks that name, address and phone are non-empty and that phone equals the second
 * entry. It then launches FindPhonePasswordCoroutine with the first three values. Both coroutines
 * run in lifecycleScope, so they are tied to the fragment's lifecycle.
 */
package app.account

import com.mileno.book.R
import android.annotation.SuppressLint
import app.util2.setDebouncedClickListener
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import me.BaseFragment2
import app.measurement.CoroutineDelays
import app.ui.ToastUtils2
import app.ui.binding.FormScrollBinding2
import app.util2.ViewUtils
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding

@SuppressLint("")
class UsernameRegisterFragment : BaseFragment2() {
    private val viewBinding by viewBinding<FormScrollBinding2>()
    /**
     * Stays empty until the picker returns a code, so the label first reads just "+".
     */
    private var countryCode = ""

    override fun initView() {
        super.initView()
        viewBinding.messageView.text = "+$countryCode"
    }

    override fun initListener() {
        // Uses a 2000 ms debounce interval to throttle repeated taps.
        viewBinding.hintView.setDebouncedClickListener(2000L, block = {
            val name = viewBinding.nameInput.text.toString()
            if (name.isEmpty()) {
                ToastUtils2.showError(getString(R.string.please_enter_email_address))
            } else {
                lifecycleScope.launch {
                    SendPhoneCodeCoroutine(this@UsernameRegisterFragment, name).run()
                }
            }
        })
        viewBinding.container.setDebouncedClickListener {
            // picks the country code shown in front of the phone number
            CoroutineDelays.routeBuilder().navigate(activity) { code ->
                countryCode = code.toString()
                viewBinding.messageView.text = "+$countryCode"
            }
        }
        // The checks run in order, and only the first failing one shows its toast.
        viewBinding.submitButton.setDebouncedClickListener(2000L, block = {
            val name = viewBinding.nameInput.text.toString()
            val address = viewBinding.addressInput.text.toString()
            val phone = viewBinding.phoneInput.text.toString()
            val phoneTwo = viewBinding.emailInput.text.toString()
            if (name.isEmpty()) {
                ToastUtils2.showError(getString(R.string.please_enter_email_address))
            } else if (address.isEmpty()) {
                ToastUtils2.showError(getString(R.string.please_enter_password))
            } else if (phone.isEmpty()) {
                ToastUtils2.showError(getString(R.string.please_enter_code))
            } else if (phone != phoneTwo) {
                ToastUtils2.showError(getString(R.string.string_password_does_not_match))
            } else {
                lifecycleScope.launch {
                    FindPhonePasswordCoroutine(this@UsernameRegisterFragment, name, address, phone).run()
                }
            }
        })
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }
}
