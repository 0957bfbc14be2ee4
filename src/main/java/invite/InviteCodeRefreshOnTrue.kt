/*
 * Given true, it requests the invite code in the fragment's lifecycle scope; the result is
 * discarded and failures reach an empty handler.
 */
package invite

import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import kotlinx.coroutines.launch
import com.mileno.book.http.API

internal class InviteCodeRefreshOnTrue(private val fragment: FragmentInviteCode) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.lifecycleScope.launch {
                tryAwait(API.inviteCode()) { }
            }
        }
    }
}
