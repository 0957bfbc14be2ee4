package app.social.model

import app.user.UserInfoBean

/** The social lists (follows, fans, comments, tickets) carry the same user record as the account. */
typealias UserInfo = UserInfoBean
