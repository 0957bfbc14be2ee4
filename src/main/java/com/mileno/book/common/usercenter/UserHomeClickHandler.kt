/*
 * On a click, shows the login dialog and runs OpenUserHomeAction once login succeeds.
 */
package com.mileno.book.common.usercenter

import android.widget.TextView
import app.usercenter.UserCenter

internal class UserHomeClickHandler(private val host: MineFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        UserCenter.showLoginDialog(
            host = host,
            onLoginSuccess = OpenUserHomeAction
        )
    }
}
