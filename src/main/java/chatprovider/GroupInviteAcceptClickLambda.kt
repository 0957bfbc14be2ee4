/*
 * Accept button handler for a group invitation; it delegates to GroupInviteProvider.audit with
 * true as the agree flag.
 */
package chatprovider

import android.widget.TextView
import app.chat.model.GroupInviteData
import com.mileno.book.common.chat.provider.GroupInviteProvider

class GroupInviteAcceptClickLambda(
    private val provider: GroupInviteProvider,
    private val invite: GroupInviteData
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        GroupInviteProvider.audit(provider, invite, true)
    }
}
