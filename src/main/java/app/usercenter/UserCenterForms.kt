package app.usercenter

/** Server mode: a logged-in user's records go to the server rather than stay on the device. */
fun UserCenter.isServerMode() = isLoggedIn()
