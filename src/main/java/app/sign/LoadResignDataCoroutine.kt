/*
 * Fetches task details in the fragment's lifecycle scope and saves the repair-signin ticket into
 * resignTicket. It shows the 30-day reward label only when that task exists.
 */
package app.sign

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.launch
import await.c

/**
 * 加载任务详情，更新补签奖励和30天签到奖励
 */
internal fun FragmentSign.loadResignData() {
    lifecycleScope.launch {
        // 请求失败时忽略错误
        UserApi.taskDetail().c { }?.let {
            // A null taskList makes both lookups null.
            val repairSignIn = it.taskList?.firstOrNull { sign -> sign.typeKey == "repair_signin" }
            val otherSign = it.taskList?.firstOrNull { sign -> sign.typeKey == "signin_30d" }
            // -1 marks a missing repair-signin task.
            resignTicket = repairSignIn?.ticket ?: -1
            if (otherSign != null) {
                viewBinding.tvDay30Reward.visibility = View.VISIBLE
                viewBinding.tvDay30Reward.text = "+${otherSign.ticket}"
            } else {
                viewBinding.tvDay30Reward.visibility = View.GONE
            }
        }
    }
}
