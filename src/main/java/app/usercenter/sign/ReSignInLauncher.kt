package app.usercenter.sign

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReSignInLauncher(
    private val fragment: FragmentSign,
    private val date: String,
) : () -> Unit {
    override fun invoke() {
        // lifecycleScope cancels the request when the fragment is destroyed.
        fragment.lifecycleScope.launch {
            ReSignInCoroutine(fragment,date).run()

        }
    }
}
