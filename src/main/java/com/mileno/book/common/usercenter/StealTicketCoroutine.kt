/*
 * Steals a recommendation ticket from the user shown in FragmentMyBookHouse, refuses when that
 * user is the current one, and confirms success in a dialog.
 */
package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import app.measurement.showToast2
import app.usercenter.UserCenter
import app.widget.DialogHelper
import com.mileno.book.http.parseEmpty

suspend fun FragmentMyBookHouse.stealTicketCoroutine() {
    if (UserCenter.isCurrentUser(uuid)) {
        "不能偷自己的推荐票~".showToast2()
        return
    }
    setStealing(true)

    val resultBody = UserApi.stealTicket(uuid)
        .parseEmpty()
        .tryAwait()
    if (resultBody != null) {
        DialogHelper.showSimpleConfirm(
            this,
            message = "恭喜你，偷到了TA一张推荐票。"
        )
    }
    // Runs whether or not the steal succeeded, so it always follows the setStealing(true) call
    // above.
    onStealComplete()
}
