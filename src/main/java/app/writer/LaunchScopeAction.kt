package app.writer

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 给 Fragment 的 lifecycleScope 封装的 () -> Unit。
 */
class LaunchScopeAction(private val fragment: WriterChapterListFragment) : () -> Unit {

	/**
	 * Each call starts a new coroutine in the fragment's lifecycleScope, so it ends with that
	 * lifecycle.
	 */
	override fun invoke() {
		fragment.lifecycleScope.launch {
			fragment.finishBook()
		}
	}
}
