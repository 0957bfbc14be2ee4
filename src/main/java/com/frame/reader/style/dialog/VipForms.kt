package com.frame.reader.style.dialog

import com.mileno.book.common.usercenter.UserApi

/** The VIP offers shown by the open-VIP dialogs. */
fun UserApi.getVipData() = vipDetail()
