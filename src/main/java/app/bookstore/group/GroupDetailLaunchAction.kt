/*
 * When invoked, launches the hide-group coroutine in the fragment's lifecycle scope, so it is
 * cancelled if that lifecycle is destroyed.
 */
package app.bookstore.group

import androidx.lifecycle.lifecycleScope
import app.event.GroupHideEvent
import kotlinx.coroutines.launch

class GroupDetailLaunchAction(
    private val fragment: BookStoreGroupDetailFragment,
    private val group: GroupHideEvent
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            BookStoreGroupHideCoroutine(fragment, group).run()
        }
    }
}
