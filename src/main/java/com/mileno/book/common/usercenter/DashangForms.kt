package com.mileno.book.common.usercenter

import android.content.Context
import androidx.fragment.app.Fragment
import app.coin2.UserTicketGetData
import app.coin2.UserTotalTicketCustomeWrapper

/** The total reward records' call forms: the request under the names the tab loaders use, and its list. */
fun UserApi.getDashangRecords(type: Int, page: Int) = getTotalCustomeTicketListNew(type, page)

fun UserApi.tatalRewardDetail(type: Int, page: Int) = getTotalCustomeTicketListNew(type, page)

fun UserTotalTicketCustomeWrapper.getList(): List<UserTicketGetData>? = list

val UserTotalTicketCustomeWrapper.rewardList: List<UserTicketGetData>? get() = list

/** The context the reward pages inflate their tab labels with. */
val Fragment.mContext: Context get() = requireContext()
