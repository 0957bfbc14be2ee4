/*
 * Click handler that opens the group member page in add mode for the fragment's current group,
 * passing its owner flag as text.
 */
package app.chat.ui

import android.view.View
import app.router2.RouteNavigator

/**
 * 添加群成员的点击处理器。
 */
class AddMemberClickListener(
    private val fragment: GroupDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val groupId = fragment.groupId
        val ownerFlag = fragment.groupDetail.getOwnerFlag().toString()
        val route = RouteNavigator.chatGroupMemberFragment(groupId, ownerFlag)
        // The add flag is set only when a postcard exists; the member page reads it as addMode.
        route.postcard?.withBoolean("add", true)
        route.navigate(fragment.fragmentManager(), ActivityResultCallback(fragment))
    }
}
