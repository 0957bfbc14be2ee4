/*
 * Click handler that starts a login with a phone-binding prompt for posting reviews, passing
 * OpenBookScoreAction as the follow-up action.
 */
package book.detail

import android.widget.TextView
import app.usercenter.UserCenter

internal class BindPhoneReviewClick(private val fragment: FragmentBookDetail) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        UserCenter.loginWithFragment(fragment, "绑定手机号后才可发表书评", OpenBookScoreAction(fragment))
    }
}
