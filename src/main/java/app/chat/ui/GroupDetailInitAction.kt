package app.chat.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Launching in the fragment's lifecycle scope stops the header load when the fragment is
 * destroyed.
 */
class GroupDetailInitAction(private val fragment: GroupDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch { CollegeHeaderLoader(fragment).invoke() }
    }
}
