package com.mileno.book.common.usercenter

import app.base.BaseActivity
import app.cache3.CacheUrl
import app.http.cache.Await
import app.social.model.StealTicketInfo
import app.social.model.StealTicketWrapper
import app.user.UserStealTicketInfo
import await.AwaitImpl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post

/** The book house page's call forms: its two requests, the list's field names, the toolbar title. */
fun UserApi.bookHouseTicketList(uuid: String?, type: Int, page: Int): Await<StealTicketWrapper> =
    stealTicketList(uuid, type, page)

/** The book house owner's tickets: held, and got today. */
fun UserApi.userTickerInfo(uuid: String?): Await<UserStealTicketInfo> {
    if (CacheUrl.baseUrl.isNullOrEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    return AwaitImpl(
        RxHttpManager.post(CacheUrl.baseUrl + "v1/steal_ticket/user_ticket_info").addQuery("uuid", uuid ?: ""),
        UserTickerInfoParser(),
        RxHttpManager.getClient()
    )
}

val StealTicketWrapper.list: List<StealTicketInfo>? get() = steal_list

/** The tickets the row's steal took. */
val StealTicketInfo.ticketNum: String? get() = ticket

fun BaseActivity.setToolbarTitle(title: String) = setTitle(title)
