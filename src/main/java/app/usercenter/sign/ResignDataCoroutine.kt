/*
 * Loads task details and applies them to the sign fragment. It stores the repair sign-in ticket
 * cost and shows or hides the 30-day reward label.
 */
package app.usercenter.sign

import android.view.View
import app.http.cache.tryAwait
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.sign.FragmentSign

class ResignDataCoroutine(
    private val fragment: FragmentSign
) {
    suspend fun run() {
        val taskDetail = tryAwait(UserApi.taskDetail()) { }
        // When the request yields null, the fragment's cost and label stay as they were.
        if (taskDetail != null) {
            val repair = taskDetail.taskList?.find { it.typeKey == "repair_signin" }
            val signDay30 = taskDetail.taskList?.find { it.typeKey == "signin_30d" }
            // -1 is stored when no repair_signin task is found.
            fragment.resignCostTicket = repair?.ticket ?: -1
            if (signDay30 != null) {
                fragment.viewBinding.tvDay30Reward.visibility = View.VISIBLE
                fragment.viewBinding.tvDay30Reward.text = "+${signDay30.ticket}"
            } else {
                fragment.viewBinding.tvDay30Reward.visibility = View.GONE
            }
        }
    }
}
