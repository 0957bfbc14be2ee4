/*
 * Runs BookFindSearchFragment(viewModel, action).load() in a coroutine on the activity's
 * lifecycleScope, so the work is cancelled once that activity is destroyed; RecommendLoadAction
 * supplies this as the login onSuccess callback.
 */
package app.bookfind.recommend2

import androidx.lifecycle.lifecycleScope
import app.book.say.ObbeFenItem
import app.ui.binding.BookInfoBinding
import com.mileno.book.common.bookfind.recommend.provider.RecommendProvider
import kotlinx.coroutines.launch

internal class RecommendLoadLauncher(
    private val provider: RecommendProvider,
    private val viewModel: ObbeFenItem,
    private val action: BookInfoBinding
) : () -> Unit {
    override fun invoke() {
        provider.activity.lifecycleScope.launch {
            BookFindSearchFragment(viewModel, action).load()
        }
    }

}
