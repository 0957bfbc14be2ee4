/*
 * Permission callback: when permission is granted, it requests API.inviteCode() in the fragment's
 * lifecycleScope and discards both the result and any failure; when denied, it does nothing.
 */
package invite

import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import com.mileno.book.http.API
import kotlinx.coroutines.launch

class InviteCodePermissionObserver(private val fragment: FragmentYaoQingCode):(Boolean)->Unit {
    override fun invoke(hasPermission: Boolean) {
        if (hasPermission) {
            fragment.lifecycleScope.launch {
                // failures are ignored
                tryAwait(API.inviteCode()) {
                }
            }
        }
    }
}
