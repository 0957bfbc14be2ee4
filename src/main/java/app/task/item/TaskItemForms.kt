package app.task.item

import app.user.UserInfoBean

/** The code a friend enters to be invited by this user: the user's id, which registration takes. */
val UserInfoBean.inviteCode: String? get() = uuid
