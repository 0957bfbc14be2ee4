package com.mileno.book.common.usercenter.homepage

import app.friend.BlockConfirmShower
import app.usercenter.UserCenter

/** The more menu of another user's home page: blocking that user, once logged in. */
fun UserCenter.onSureSettingsDialog(page: ActivityUserHomePage, showDialog: Boolean) =
    checkLogin(page, showDialog, null, BlockConfirmShower(page, page.viewModel.uuid, null))
