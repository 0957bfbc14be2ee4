/*
 * Shows a phone-binding form whose title depends on whether the current user already has a phone
 * number, and wires its three controls to separate actions. The label opens a country-code picker,
 * and the badge and action button each launch BindPhoneSendCode or BindPhoneSubmit in the
 * lifecycle scope with the trimmed phone text. Those helpers read binding and countryCode back
 * from this fragment.
 */
package app.account

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import text.convertText
import app.binding.EditFormBinding
import app.usercenter.UserCenter
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy as ViewBindingDelegate

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_bind_phone")
class BindPhoneFragment : BaseFragment() {

    val binding by ViewBindingDelegate(EditFormBinding::class, { layoutInflater })
    /**
     * Kept without the plus sign, which only the label adds, so the default shows as +86.
     */
    var countryCode = "86"

    override fun createContentView(): View {
        return binding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        getTitleLayout()?.setTitleText(
            if (UserCenter.userInfoLiveData.value?.phone.isNullOrEmpty())
                convertText("绑定手机号")
            else
                convertText("修改手机号")
        )

        binding.label.text = "+$countryCode"
        binding.label.setOnClickListener {
            // Only a non-null "code" extra in the picker's result updates both the stored code and
            // the label; otherwise the previous code stays.
            app.router2.RouteNavigator.selectPhoneCodeFragment().navigateForResult(activity) { r ->
                r.data?.getStringExtra("code")?.let { countryCode = it; binding.label.text = "+$it" }
            }
        }
        binding.badge.setOnClickListener {
            lifecycleScope.launch { BindPhoneSendCode(this@BindPhoneFragment, binding.edit.text.toString().trim()).invoke() }
        }
        binding.actionButton.setOnClickListener {
            lifecycleScope.launch { BindPhoneSubmit(this@BindPhoneFragment, countryCode, binding.edit.text.toString().trim()).invoke() }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
