/*
 * Loads the profile of the user whose home page is shown, fills the header views from it, builds
 * the post tabs and sets the follow state. Everything runs inside page.apply, so binding,
 * viewModel, pager and isFollowed are the activity's own members. The steps run in a fixed order:
 * all fragments are added before pager.setup(), and isFollowed is assigned before
 * updateFollowButton reads it.
 */
package userhome

import android.view.View
import androidx.core.view.isVisible
import app.http.cache.tryAwait as awaitDecoded
import app.chat.ui.userInfo
import usercenter.homepage.MySendPostFragment
import app.usercenter.UserCenter
import com.frame.reader.listen.dialog.SwitchClickListener
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage
import app.ui.util.loadUrlWithOptions

internal object CheckUserInfoTask {

    suspend fun execute(page: ActivityUserHomePage) {
        page.apply {
            // A null decoded response returns here before any view is touched, so the header keeps
            // its layout defaults and the pager is never set up.
            val userInfoData = UserApi.instance.fetchUserInfo(viewModel.userId).awaitDecoded() ?: return

            val userInfo = userInfoData.userInfo

            binding.civHeader.setOnClickListener(SwitchClickListener(userInfo, 19))

            binding.civHeader.loadUrlWithOptions(
                userInfo.avatar
            )
            binding.tvNickname.text = userInfo.nickname
            binding.tvIntro.text = userInfo.intro
            binding.tvId.text = "ID: ${userInfo.uuid}"
            binding.tvReadDay.text = userInfo.readDay
            binding.tvReadDone.text = userInfo.readDone
            binding.tvSaysCount.text = userInfo.saysCount
            binding.tvBeLikeCount.text = userInfo.beLikeCount

            // If either level or levelFrame is null, the frame image is left as it was.
            userInfo.level?.levelFrame?.let { binding.ivLevelFrame.setImageResource(it) }

            binding.ivVip.isVisible = userInfo.isVipEndDateValid()

            pager.addFragment(MySendPostFragment(), "我发布的")

            // The collected tab is only shown on the current user's own page
            if (UserCenter.isCurrentUser(viewModel.userId)) {
                pager.addFragment(MyCollectPostFragment(), "我收藏的")
            } else
                binding.tabLayout.visibility = View.GONE

            // Runs after every addFragment call, so it sees one tab on another user's page and two
            // on the current user's own page.
            pager.setup()

            // Only the value 1 counts as followed; 0 or any other value leaves the follow button
            // in its not-followed state.
            isFollowed = userInfoData.hadAttention == 1
            updateFollowButton()
        }
    }
}
