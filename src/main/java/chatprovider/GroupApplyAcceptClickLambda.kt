/*
 * Accept button handler for a group join application; it delegates to GroupApplyProvider.audit
 * with true as the agree flag.
 */
package chatprovider

import android.content.Context
import android.widget.TextView
import app.chat.model.GroupApplyData
import com.mileno.book.common.chat.provider.GroupApplyProvider

class GroupApplyAcceptClickLambda(
    private val provider: GroupApplyProvider,
    private val context: Context,
    private val apply: GroupApplyData
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        GroupApplyProvider.audit(provider, context, apply, true)
    }
}
