package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.friend.SocialApi
import app.http.cache.tryAwait
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.wcy.common.net.apiCall

/**
 * The user home page's state: whose page it is ([uuid]) and whether the signed-in user follows them. Following and
 * unfollowing change [followState] only when the server accepts the request.
 */
class UserHomeViewModel : ViewModel() {
    var uuid = ""

    val followState = MutableStateFlow(false)

    /** Reads the page owner's home info; the follow state follows the server's answer. */
    suspend fun loadUserHome() {
        val home = tryAwait(UserApi.userHome(uuid)) ?: return
        followState.value = home.hadAttention == 1
    }

    /** On one's own page, the signed-in user's info is read again. */
    suspend fun loadSelfInfo() = UserCenter.refreshUserInfo()

    fun follow() = viewModelScope.launch {
        if (apiCall { SocialApi.api.follow(uuid) }.isSuccess()) followState.value = true
    }

    fun unfollow() = viewModelScope.launch {
        if (apiCall { SocialApi.api.unfollow(uuid) }.isSuccess()) followState.value = false
    }
}
