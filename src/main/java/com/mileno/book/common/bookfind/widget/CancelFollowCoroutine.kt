/*
 * Runs the unfollow request on the IO dispatcher; on failure it shows the result message and
 * returns, leaving the item and button unchanged.
 */
package com.mileno.book.common.bookfind.widget

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.book.say.ObbeFenItem
import app.ui.ToastUtils2
import app.measurement.CommonUtils

suspend fun cancelFollow(
    item: ObbeFenItem,
    button: FindDetailFollowButton,
    fragment: Fragment
) {
    val result = withContext(Dispatchers.IO) {
        cancelRequest(item)
    }

    if (!result.isSuccess) {
        ToastUtils2.show(result.message)
        return
    }

    // Zero makes update pick the follow label and handler.
    item.hadAttention = FindDetailFollowButton.STATE_UNFOLLOWED
    button.update(fragment, item)
    CommonUtils.checkNotEmpty("已取消")
}
