/*
 * Click handler that runs UserCenter.loginWithFragment with a prompt, passing RefreshDetailLambda
 * to open the comment input.
 */
package app.circle.detail

import android.widget.RelativeLayout
import app.usercenter.UserCenter

class BindPhoneClick(private val fragment: FragmentFindCircleDetail) : (RelativeLayout) -> Unit {
    override fun invoke(view: RelativeLayout) {
        UserCenter.loginWithFragment(fragment, "绑定手机号后才可评论", RefreshDetailLambda(fragment))
    }
}
