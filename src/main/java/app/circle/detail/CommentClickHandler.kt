/*
 * Click handler that runs CommentCountLambda, the favourite action, through UserCenter.checkLogin
 * for this fragment.
 */
package app.circle.detail

import android.widget.LinearLayout
import app.usercenter.UserCenter

class CommentClickHandler(
    private val fragment: FragmentFindCircleDetail,
) : (LinearLayout) -> Unit {
    override fun invoke(v: LinearLayout) {
        UserCenter.checkLogin(fragment, action = CommentCountLambda(fragment))
    }
}
