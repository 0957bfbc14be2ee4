/*
 * Toggles the follow state of one user row when its follow button is tapped. It shows a loading
 * indicator, then calls follow or unfollow on the IO dispatcher depending on entry.isFollow. A
 * thrown request error becomes a failed result instead of escaping, and a 401 code logs the user
 * out. Only a successful result flips entry.isFollow and redraws the adapter; otherwise the server
 * message is shown.
 */
package app.friend.action

import android.util.Log
import app.ui.ToastUtils2
import app.user.UserFollowData
import app.usercenter.UserCenter
import com.mileno.book.R
import com.mileno.book.common.friend.provider.MyFollowerProvider
import com.mileno.book.common.friend.widget.FollowButton
import me.wcy.common.net.ApiException
import friend.ui.FriendService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingHelper

class FollowButtonClickListener(
    private val provider: MyFollowerProvider,
    private val entry: UserFollowData
) : (FollowButton) -> Unit {
    override fun invoke(view: FollowButton) {
        // The work runs as a coroutine on the provider's scope, so the request suspends rather
        // than blocking the click.
        provider.launch {
            LoadingHelper.showLoading(provider.context, false)
            if (!entry.isFollow) {
                val data = withContext(Dispatchers.IO) {
                    val ret = try {
                        FriendService.instance.follow(entry.userInfo?.uuid?:"")
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        // Returning the converted exception from withContext makes data a failed
                        // result, so the else branch below shows its message.
                        return@withContext ApiException.from(e).toResult()
                    }
                    // 401: login is no longer valid
                    if (ret.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                    ret
                }
                if (data.isSuccess) {
                    ToastUtils2.showToast(provider.context.getString(R.string.lw_follow_success))
                    // The flag changes only after the server confirms, so a failed call leaves the
                    // button in its old state.
                    entry.isFollow = true
                    provider.adapter.notifyDataSetChanged()
                } else {
                    ToastUtils2.showMessage(data.msg)
                }
            } else {
                val data = withContext(Dispatchers.IO) {
                    val ret = try {
                        FriendService.instance.unfollow(entry.userInfo?.uuid?:"")
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        return@withContext ApiException.from(e).toResult()
                    }
                    // 401: login is no longer valid
                    if (ret.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                    ret
                }
                if (data.isSuccess){
                    ToastUtils2.showToast("已取消")
                    entry.isFollow = false
                    provider.adapter.notifyDataSetChanged()
                }else {
                    ToastUtils2.showMessage(data.msg)
                }
            }
            LoadingHelper.hideLoading(provider.context)
        }
    }
}
