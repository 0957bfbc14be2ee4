/*
 * Click handler that opens the group member page in delete mode and sends results back through
 * ResultCallback instead of ActivityResultCallback.
 */
package app.chat.ui

import android.view.View
import app.router2.RouteNavigator

/**
 * 删除群成员的点击处理器。
 */
class DeleteMemberClickListener(
    private val fragment: GroupDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val groupId = fragment.groupId
        val ownerFlag = fragment.groupDetail.getOwnerFlag().toString()
        val route = RouteNavigator.chatGroupMemberFragment(groupId, ownerFlag)
        // This is skipped when there is no postcard, which leaves deleteMode false.
        route.postcard?.withBoolean("delete", true)
        route.navigate(fragment.fragmentManager(), ResultCallback(fragment))
    }
}
