package app.friend

import app.friend2.FriendApplyList
import app.friend2.FriendData
import refreshlist.RefreshLoadMoreHelper
import util.DensityUtils

/* The call forms that the friend pages use: the list helper's page, and sizes in dp. */
val RefreshLoadMoreHelper.page: Int get() = getPage()

fun uiScale2(dp: Int): Int = DensityUtils.dp(dp.toFloat())

/** The applications of a page, in the getter form the apply-list coroutines call. */
fun FriendApplyList.getList(): List<FriendData> = list
