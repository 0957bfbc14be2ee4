/*
 * Wraps a click callback so that each invocation launches FollowTask in the page's lifecycle
 * scope.
 */
package userhome

import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage
import kotlinx.coroutines.launch

class FollowClickAction(val page: ActivityUserHomePage) : () -> Unit {
    override fun invoke() {
        page.lifecycleScope.launch {
            FollowTask.execute(page)
        }
    }
}
