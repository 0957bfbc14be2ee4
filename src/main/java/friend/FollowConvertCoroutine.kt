/*
 * Toggles the follow state of the user in followItem: invoke shows loading, calls SocialApi follow
 * or unfollow depending on isFollow, then on success flips isFollow and refreshes the provider's
 * adapter, and on failure shows the error message.
 */
package friend

import app.friend.SocialApi
import app.social.model.UserFollowData
import app.ui.ToastUtils2
import io.DialogUtils.Companion.showLoading
import app.measurement.checkNotEmpty
import io.DialogUtils.Companion.hideLoading
import com.mileno.book.R
import com.mileno.book.common.friend.provider.MyFollowerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.apiCall

class FollowConvertCoroutine(val provider: MyFollowerProvider, val followItem: UserFollowData) {
    suspend operator fun invoke() {
        showLoading(provider.fragment, false)
        if (!followItem.isFollow) {//未关注
            // The request runs on Dispatchers.IO; the result is checked back on the caller's
            // context, where the adapter is updated.
            val result = withContext(Dispatchers.IO) {
                apiCall {
                    // A missing userInfo or uuid still sends the request, with an empty string as
                    // the id.
                    SocialApi.get().follow(followItem.userInfo?.uuid ?: "")
                }
            }
            if (result.isSuccess()) {
                checkNotEmpty(provider.fragment.getString(R.string.have_follow))
                // isFollow is changed in place, so the whole-list refresh below rebinds this item
                // with its new state.
                followItem.isFollow = true
                provider.adapter.notifyDataSetChanged()
            } else {
                ToastUtils2.showError(result.errorMessage())
            }
        } else {
            val result = withContext(Dispatchers.IO) {
                apiCall {
                    SocialApi.get().unfollow(followItem.userInfo?.uuid ?: "")
                }
            }
            if (result.isSuccess()) {
                checkNotEmpty("已取消")
                followItem.isFollow = false
                provider.adapter.notifyDataSetChanged()
            } else {
                ToastUtils2.showError(result.errorMessage())
            }
        }
        // Runs after either branch, success or error, pairing with the showLoading
        // call at the start.
        hideLoading(provider.fragment)
    }

}
