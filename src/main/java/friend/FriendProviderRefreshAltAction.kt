/*
 * Invoking this callback triggers a refresh of the fragment held by the given provider.
 */
package friend

import com.mileno.book.common.friend.provider.FriendProvider
import refreshlist.refresh

class FriendProviderRefreshAltAction(private val provider: FriendProvider) : Function0<Unit> {
    override fun invoke() {
        this.provider.fragment.refresh()
    }
}
