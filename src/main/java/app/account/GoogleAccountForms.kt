package app.account

import app.book.model.TokenData
import app.usercenter.UserCenter
import auth.GoogleAuthClient

/** The Google account a sign-in gave, under the names the bind pages read. */
typealias AuthInfo = GoogleAuthClient.AuthInfo

val AuthInfo.userId: String? get() = id

/** Saves the session a login or bind returned and loads the profile. */
suspend fun UserCenter.saveConfig(token: TokenData?) = handleResult(token)
