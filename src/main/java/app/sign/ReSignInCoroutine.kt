/*
 * Performs a repair sign-in for one date, with a loading indicator shown around the call.
 */
package app.sign

import app.ui.showMessage
import com.mileno.book.common.usercenter.UserApiService
import loading.showLoading
import loading.dismissLoading
import me.wcy.common.net.apiCall

/**
 * 补签
 */
//region re sign in
internal suspend fun FragmentSign.reSignIn(dateString: String) {
    showLoading()
    val response = apiCall {
        UserApiService.get().repairSignin(dateString)
    }
    dismissLoading()
    showMessage(response.message())
    // Data is reloaded only on success, but the message shows either way.
    if (response.isSuccess()) reloadData()
}
//endregion re sign in
