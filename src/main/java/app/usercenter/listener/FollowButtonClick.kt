/*
 * Toggles whether the current user follows the listed user. Inside the provider's coroutine it
 * shows loading and picks follow or unfollow by item.isFollowed(). The FriendService call runs on
 * Dispatchers.IO, where a thrown error becomes a result through ApiException and a 401 triggers
 * logout. Back on the launching dispatcher, success toasts, flips the item's flag and redraws the
 * list, while failure shows result.msg. Loading is hidden in both cases.
 */
package app.usercenter.listener

import app.usercenter.UserCenter
import android.util.Log
import com.mileno.book.R
import com.mileno.book.common.friend.widget.FollowButton
import com.mileno.book.common.usercenter.provider.FollowMeProvider
import me.wcy.common.net.ApiException
import friend.ui.FriendService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.DialogUtils
import network.NetResult
import app.ui.ToastUtils2
import app.user.UserFollowMeData

class FollowButtonClick(
    private val provider: FollowMeProvider,
    private val item: UserFollowMeData,
) : Function1<FollowButton, Unit> {
    override fun invoke(p1: FollowButton) {
        provider.launch {
            DialogUtils.showLoading(
                provider.fragment,
                false,
            )
            // The item's current state picks the action, so a tap while followed unfollows.
            if (!item.isFollowed()) {
                val result = withContext(Dispatchers.IO) {
                    val response: NetResult<Any?> = try {
                        // A missing userInfo sends an empty uuid.
                        FriendService.instance.follow(item.userInfo?.uuid ?: "")
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        // return@withContext makes the converted error the block's result and
                        // skips the 401 check.
                        return@withContext ApiException.from(e).toResult()
                    }
                    // 401 means the login is no longer valid
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        // Logout runs on the IO thread, and the 401 response is still returned
                        // below, so isSuccess decides the toast.
                        UserCenter.logout(null)
                    }
                    response
                }
                if (result.isSuccess) {
                    ToastUtils2.showToast(provider.fragment.getString(R.string.toast_followed))
                    // The item is changed in place, and notifyDataSetChanged rebinds every row so
                    // the button shows the new state.
                    item.markFollowed()
                    provider.adapter.notifyDataSetChanged()
                } else {
                    ToastUtils2.showError(result.msg)
                }
                // Runs after both the success and the error toast.
                DialogUtils.hideLoading(provider.fragment)
            } else {
                // Mirrors the follow path with unfollow and markUnfollowed.
                val result = withContext(Dispatchers.IO) {
                    val response: NetResult<Any?> = try {
                        FriendService.instance.unfollow(item.userInfo?.uuid ?: "")
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        return@withContext ApiException.from(e).toResult()
                    }
                    // 401 means the login is no longer valid
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                    response
                }
                if (result.isSuccess) {
                    ToastUtils2.showToast("已取消")
                    item.markUnfollowed()
                    provider.adapter.notifyDataSetChanged()
                } else {
                    ToastUtils2.showError(result.msg)
                }
                DialogUtils.hideLoading(provider.fragment)
            }
        }
    }
}
