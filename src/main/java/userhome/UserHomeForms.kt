package userhome

import app.friend.SocialApi
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage
import viewmodel.UserHomeViewModel

/** The user home page's names in the forms the follow tasks call them. */
fun ActivityUserHomePage.updateFollowButton() = ActivityUserHomePage.updateFollowButton(this)

val SocialApi.ApiHolder.service: SocialApi get() = api

/** Whose home page it is. */
val UserHomeViewModel.userId: String get() = uuid
