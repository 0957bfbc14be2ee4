/*
 * Starts the repair sign-in for a date in the fragment's lifecycle scope, so the work is cancelled
 * when that lifecycle is destroyed.
 */
package app.usercenter.sign

import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.sign.FragmentSign
import kotlinx.coroutines.launch

class ReSignInLauncher(
    private val fragment: FragmentSign,
    private val date: String,
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            ReSignInCoroutine(fragment,date).run()

        }
    }
}
