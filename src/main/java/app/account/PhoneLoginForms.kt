package app.account

import android.widget.CheckBox
import android.widget.TextView
import app.ui.binding.PhoneRegisterBinding
import com.mileno.book.common.usercenter.UserCenterApi

/** The phone login page's agreement views, under the names its handlers read. */
val PhoneRegisterBinding.agreeCheckBox: CheckBox get() = cbProtocol

val PhoneRegisterBinding.checkBox: CheckBox get() = cbProtocol

val PhoneRegisterBinding.agreeText: TextView get() = tvProtocol

/** The phone number and password login, in the form the login button calls. */
suspend fun UserCenterApi.doLogin(phone: String, password: String, phoneCode: String) =
    loginByPassword(phone, password, phoneCode)
