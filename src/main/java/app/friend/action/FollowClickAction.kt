/*
 * Toggles whether the user follows one fan-list entry when its FollowButton is clicked. Inside a
 * coroutine launched on the provider, it shows a loading indicator and calls follow or unfollow on
 * FriendService, depending on the item's isHadFollow flag. On success it flips that flag and
 * refreshes the provider's adapter. A 401 response logs the user out.
 */
package app.friend.action

import android.util.Log
import app.ui.ToastUtils2
import app.progress.ProgressUtils
import app.usercenter.UserCenter
import com.mileno.book.common.friend.provider.MyFansProvider
import com.mileno.book.common.friend.widget.FollowButton
import me.wcy.common.net.ApiException
import friend.UserFansWrapper
import friend.ui.FriendService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowClickAction(private val provider: MyFansProvider, private val friendItem: UserFansWrapper.UserFansData) : (FollowButton) -> Unit {
    override fun invoke(p1: FollowButton) {
        // Launched on the provider's coroutine scope, so the suspending withContext calls below do
        // not block the click.
        provider.launch {
            ProgressUtils.showLoading(provider.host, false)
            // The flag read here picks the request. It changes only after a successful call, so a
            // failed request leaves the button state as it was.
            if (!friendItem.isHadFollow) {
                // Request runs on the IO dispatcher; a thrown error becomes an error result
                val result = withContext(Dispatchers.IO) {
                    val response = try {
                        // A null userInfo sends an empty uuid rather than skipping the request.
                        FriendService.instance().follow(
                            friendItem.userInfo?.uuid ?: ""
                        )
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        return@withContext ApiException.from(e).toResult()
                    }
                    // After logout the same response is still returned and checked below, so its
                    // message goes through the usual error toast path.
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                    response
                }
                if (result.isSuccess()) {
                    ToastUtils2.show(provider.host.getString(2131755955))
                    // The flag is updated locally instead of reloading the list, and
                    // notifyDataSetChanged redraws every row so the button shows the new state.
                    friendItem.markHadFollow()
                    provider.adapter.notifyDataSetChanged()
                } else {
                    ToastUtils2.showError(result.message)
                }
                // Reached on both outcomes, because request errors come back as results and are
                // not thrown.
                ProgressUtils.dismissLoading(provider.host)
            } else {
                // Request runs on the IO dispatcher; a thrown error becomes an error result
                val result = withContext(Dispatchers.IO) {
                    val response = try {
                        // The unfollow branch follows the same steps as the follow branch. It uses
                        // clearHadFollow and a fixed literal toast text in place of a string
                        // resource.
                        FriendService.instance().unfollow(
                            friendItem.userInfo?.uuid ?: ""
                        )
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        return@withContext ApiException.from(e).toResult()
                    }
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                    response
                }
                if (result.isSuccess()) {
                    ToastUtils2.show("已取消")
                    friendItem.clearHadFollow()
                    provider.adapter.notifyDataSetChanged()
                } else {
                    ToastUtils2.showError(result.message)
                }
                ProgressUtils.dismissLoading(provider.host)
            }
        }
    }
}
