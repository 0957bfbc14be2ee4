package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.social.model.UserFollowData
import app.user.UserFollowMeData
import app.usercenter.listener.FollowButtonClick
import com.mileno.book.common.friend.widget.FollowButton
import com.mileno.book.common.usercenter.provider.FollowMeProvider
import com.mileno.book.common.friend.provider.MyFollowerProvider
import friend.FollowConvertCoroutine
import kotlinx.coroutines.launch

/**
 * The follow button of a row, by the case its provider names. Case 7: a followed user's row
 * follows or unfollows that user (FollowConvertCoroutine), in the list page's scope. Case 6: a
 * follower's row (FollowMeProvider) follows that user back or unfollows (FollowButtonClick).
 */
class FollowClickListener(private val provider: Any, private val item: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            6 -> FollowButtonClick(provider as FollowMeProvider, item as UserFollowMeData)(v as FollowButton)
            7 -> {
                val rows = provider as MyFollowerProvider
                rows.fragment.lifecycleScope.launch { FollowConvertCoroutine(rows, item as UserFollowData)() }
            }
        }
    }
}
