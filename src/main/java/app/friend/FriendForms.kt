package app.friend

import refreshlist.RefreshLoadMoreHelper
import util.DensityUtils

/* The call forms that the friend pages use: the list helper's page, and sizes in dp. */
val RefreshLoadMoreHelper.page: Int get() = getPage()

fun uiScale2(dp: Int): Int = DensityUtils.dp(dp.toFloat())
