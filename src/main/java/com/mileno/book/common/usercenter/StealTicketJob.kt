/*
 * Tries to steal a recommendation ticket from the user whose book house is shown. It refuses the
 * current user with a toast and marks the fragment as stealing. It then posts to the steal
 * endpoint, shows a success dialog on a non-null reply, and calls finishSteal.
 */
package com.mileno.book.common.usercenter

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import await.stringSafeAwait
import com.mileno.book.http.parseEmpty
import app.info.PrefsHelper
import app.ui.widget.showSimpleDialogForFragment
import app.usercenter.UserCenter
import storage.decodeString
import app.net.showToast

suspend fun stealTicketJob(bookHouse: FragmentMyBookHouse) {
    if (UserCenter.isCurrentUser(bookHouse.uuid)) {
        showToast("不能偷自己的推荐票~")
        // Returning here comes before setStealing(true), so no finishSteal is needed on this path.
        return
    }
    bookHouse.setStealing(true)
    // restore the base URL from storage when it has not been set yet
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    val request = RxHttpManager.post("${CacheUrl.baseUrl}v1/steal_ticket/steal_user_ticket")
        .addQuery("be_steal_uuid", bookHouse.uuid ?: "")
    request.default()
    request.parseEmpty()
        .stringSafeAwait()
        ?.let { code ->
            showSimpleDialogForFragment(
                bookHouse,
                message = "恭喜你，偷到了TA一张推荐票。",
            )
        }

    // This pairs with setStealing(true) above once the await has returned.
    bookHouse.finishSteal()
}
