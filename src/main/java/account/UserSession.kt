package account

import app.usercenter.UserCenter

/** The signed-in session as the chat pages and the start ask for it; UserCenter holds it. */
object UserSession {

    /** Loads the saved token and profile at start, so the first page already sees the login. */
    fun init() {
        UserCenter.userToken
        UserCenter.userInfoLiveData
    }

    /** UserCenter keeps the user's id as the profile's uuid. */
    fun getUserId(default: String): String = UserCenter.getUserName(default)
}
