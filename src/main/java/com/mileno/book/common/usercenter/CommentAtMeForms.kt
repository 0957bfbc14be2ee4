package com.mileno.book.common.usercenter

import app.social.model.UserCommentDataWrapper
import refreshlist.RefreshLoadMoreHelper

/** The comment-at-me list's call forms: its request under the loaders' names, its rows, its first page. */
fun UserApi.getCommentsAtMe(page: Int) = pingLunAtMe(page)

fun UserApi.getCommentAtMeList(page: Int) = pingLunAtMe(page)

fun UserCommentDataWrapper.getNewsList(): List<UserCommentDataWrapper.UserCommentData>? = list

@get:JvmName("newsList")
val UserCommentDataWrapper.newsList: List<UserCommentDataWrapper.UserCommentData>? get() = list

fun RefreshLoadMoreHelper.setPageIndex(index: Int) {
    pageIndex = index
}
