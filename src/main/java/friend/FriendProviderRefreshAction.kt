/*
 * Callback that, when invoked, refreshes the list in the provider's fragment.
 */
package friend

import com.mileno.book.common.friend.provider.FriendProvider
import refreshlist.refresh

class FriendProviderRefreshAction(private val provider: FriendProvider) : Function0<Unit> {
    override fun invoke() {
        this.provider.fragment.refresh()
    }
}
