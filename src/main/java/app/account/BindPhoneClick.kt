/*
 * Handles the bind-phone button by reading phone and code from the fragment, stopping with a toast
 * when either is empty, then calling the bind API in the fragment's lifecycle scope. Loading is
 * shown before the request and cleared on both the error and success paths. On success the cached
 * user info takes the new phone, is republished and persisted, and the hosting activity is given a
 * result.
 */
package app.account

import androidx.lifecycle.lifecycleScope
import app.cache3.CacheStores
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import com.dorvilin.ui.textview.RoundButton
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.launch
import loading.showLoading
import router.ActivityResultSender as ActivityResultSetter
import rxhttp.cache.RxHttpManager

class BindPhoneClick(private val fragment: FragmentBindPhone) : (RoundButton) -> Unit {
    override fun invoke(it: RoundButton) {
        val phone = fragment.binding.etPhone.text.toString()
        val code = fragment.binding.etCode.text.toString()
        if (phone.isEmpty()) {
            ToastUtils2.showText(fragment.getString(R.string.weblibrary_phone_noempty))
            return
        }
        if (code.isEmpty()) {
            ToastUtils2.showText(fragment.getString(R.string.weblibrary_code_noempty))
            return
        }
        fragment.lifecycleScope.launch {
            fragment.showLoading()
            // The error lambda hides loading and forwards the error to the global handler; a null
            // result skips the success block entirely.
            UserApi.bindPhone(phone, fragment.countryCode, code).tryAwait { error ->
                fragment.notifyActivityLoaded()
                RxHttpManager.onError?.invoke(error)
            }?.let {
                fragment.notifyActivityLoaded()
                if (phone.isNotEmpty()) {
                    val userInfoBean =
                        UserCenter.userInfoLiveData.value
                    userInfoBean?.let {
                        it.phone = phone
                        // Posting a copy hands observers a new instance rather than the same
                        // object that was just mutated.
                        UserCenter.userInfoLiveData
                            .postValue(it.copy())
                        CacheStores.userInfo.putObject("UserCenter", userInfoBean)
                    }
                }
                // The result is set only after a successful bind, never on error.
                ActivityResultSetter(fragment.activity).setResult()
            }
        }
    }
}
