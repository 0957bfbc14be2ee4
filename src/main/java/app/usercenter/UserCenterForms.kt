package app.usercenter

import androidx.fragment.app.FragmentActivity

/** Server mode: a logged-in user's records go to the server rather than stay on the device. */
fun UserCenter.isServerMode() = isLoggedIn()

/** The VIP state is part of the user's info: fetching that again refreshes it. */
suspend fun UserCenter.refreshVipInfo() = refreshUserInfo()

/** Runs the action once the user is logged in (asking to log in first when not). */
fun UserCenter.requireLogin(activity: FragmentActivity, action: () -> Unit) = checkLogin(activity, action = action)
