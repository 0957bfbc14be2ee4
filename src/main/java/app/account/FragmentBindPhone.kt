/*
 * Sets up the phone binding page. The title depends on whether the current user already has a
 * phone, the hint shows the country code with a plus sign, and three views get debounced click
 * handlers from BindPhone.
 */
package app.account

import android.annotation.SuppressLint
import android.view.View
import adsdk.util.AdUtils
import app.fragment.StatefulFragment as BaseFragment
import app.ui.binding.LoginFormBinding
import app.usercenter.UserCenter

@SuppressLint("SetTextI18n")
class FragmentBindPhone : BaseFragment() {

    companion object {
        const val FLAG_NONE = 0
    }

    val viewBinding by viewBindings<LoginFormBinding>()
    var countryCode: String ="86"

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        //设置标题
        titleLayout?.setTitleText(
            if (UserCenter.userInfoLiveData.value?.phone
                    .isNullOrEmpty()
            ) AdUtils.translateText("绑定手机号") else AdUtils.translateText("修改手机号")
        )
        // With the default countryCode this reads "+86"; the text is built once here, so changing
        // countryCode later does not update it.
        viewBinding.hintText.text = StringBuilder().append('+').append(countryCode).toString()
        viewBinding.hintText.setDebouncedClickListener(block = BindPhone.AgreementClick(this))
        viewBinding.linkText.setDebouncedClickListener(block = BindPhone.SendCodeClick(this))
        // Only the submit button passes an explicit 2000 debounce value.
        viewBinding.submitButton.setDebouncedClickListener(2000, onClick = BindPhone.BindPhoneClick(this))
    }
}
