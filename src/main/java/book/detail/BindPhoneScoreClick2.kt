/*
 * Click handler that starts a login with a phone-binding prompt for posting reviews, passing
 * OpenBookScoreTab2 as the follow-up action.
 */
package book.detail

import app.usercenter.UserCenter
import com.dorvilin.ui.textview.RoundButton

internal class BindPhoneScoreClick2(private val fragment: FragmentBookDetail) : (RoundButton) -> Unit {
    override fun invoke(it: RoundButton) {
        UserCenter.loginWithFragment(fragment, "绑定手机号后才可发表书评", OpenBookScoreTab2(fragment))
    }
}
