package app.book3

import app.usercenter.UserCenter

/** The signed-in user's info, under the name the share page observes it by. */
fun UserCenter.getLoginStatus() = userInfoLiveData
