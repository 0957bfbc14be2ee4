/*
 * Sends a coin exchange for the given count, showing a loading state until the request ends and
 * then a toast for either outcome.
 */
package app.money

import app.usercenter.UserCenter
import app.http.cache.tryAwait
import com.mileno.book.common.usercenter.UserApi
import router.ActivityResultSender
import toast.showFailureToast
import util.localized
import app.net.showToast

suspend fun CoinExchangeRequest(
    fragment: CoinExchangeFragment,
    count: Int
) {
    fragment.showLoading()
    // The amount sent is count times the fragment's ratio, so count 3 at ratio 10 sends 30.
    // Success also refreshes user info and sets the activity result.
    if (tryAwait(
            UserApi.coinExchange(2, count * fragment.ratio),
        ) {
            fragment.hideLoading()
            showFailureToast("兑换失败".localized())
        } != null) {
        fragment.hideLoading()
        showToast("兑换成功".localized())
        UserCenter.refreshUserInfo()
        ActivityResultSender(fragment.requireActivity()).setResult()
    }

}
