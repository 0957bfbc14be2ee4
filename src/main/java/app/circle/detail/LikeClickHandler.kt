/*
 * Click handler that runs LikeStateLambda through UserCenter.checkLogin for this fragment.
 */
package app.circle.detail

import android.widget.LinearLayout
import app.usercenter.UserCenter

class LikeClickHandler(
    private val fragment: FragmentFindCircleDetail,
) : (LinearLayout) -> Unit {
    override fun invoke(v: LinearLayout) {
        UserCenter.checkLogin(fragment, action = LikeStateLambda(fragment))
    }
}
