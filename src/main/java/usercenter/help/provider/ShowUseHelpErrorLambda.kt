/*
 * Error handler for the quiet help request. It ignores the throwable and launches
 * openUseHelpCoroutine in the given scope, so it retries once with a loading indicator.
 */
package usercenter.help.provider

import app.help.HelpData
import com.mileno.book.common.usercenter.help.provider.UseHelpProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowUseHelpErrorLambda(private val scope: CoroutineScope, private val provider: UseHelpProvider, private val data: HelpData) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        scope.launch { openUseHelpCoroutine(provider, data) }
    }
}
