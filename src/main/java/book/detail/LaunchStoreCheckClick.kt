package book.detail

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Click handler that runs the store check in the fragment's lifecycle scope, so the check is
 * cancelled when that lifecycle ends.
 */
internal class LaunchStoreCheckClick(private val fragment: FragmentBookDetail) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        fragment.lifecycleScope.launch { fragment.inStoreCheckCoroutine() }
    }
}
