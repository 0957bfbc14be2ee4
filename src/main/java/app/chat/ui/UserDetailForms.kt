package app.chat.ui

import android.view.View
import android.widget.TextView
import app.binding.ChatUserDetailBinding
import app.http.cache.Await
import com.mileno.book.common.usercenter.UserApi
import user.UserHomeInfoWrapper

/* The call forms the chat user detail page's loader uses: the user's home info and its parts, and the page's buttons. */
fun UserApi.getUserHomeInfo(uuid: String?): Await<UserHomeInfoWrapper> = userHome(uuid)

val UserHomeInfoWrapper.userInfo: UserHomeInfoWrapper.UserHomeInfo get() = user_info

fun UserHomeInfoWrapper.isFriend(): Boolean = isFriend

val UserHomeInfoWrapper.UserHomeInfo.userLevel get() = level

fun UserHomeInfoWrapper.UserHomeInfo.isVip(): Boolean = isVipEndDateValid()

val ChatUserDetailBinding.btnChat: TextView get() = sendMessage
val ChatUserDetailBinding.btnApplyFriend: View get() = addFriend
val ChatUserDetailBinding.btnDeleteFriend: View get() = deleteFriend
