/*
 * Navigates to the bind-fragment route and tells it to host the find-password screen, passing
 * KEY_EXTRA as Int.MIN_VALUE and type "phone".
 */
package app.account

import android.widget.TextView
import router.RouteBuilder as ArouteBuilder

/**
 * 忘记密码按钮的点击事件逻辑
 */
object FindPasswordClickHandler : (TextView) -> Unit {

    override fun invoke(button: TextView) {
        ArouteBuilder.build("/app/bind_fragment")
            .withString("KEY_FRAGMENT", "/app/fragment_find_password")
            .withInt("KEY_EXTRA", Int.MIN_VALUE)
            .withString("type", "phone")
            .navigate()
    }
}
