/*
 * Records that the agreement was accepted, then starts WelcomeInitCoroutine as a new coroutine in
 * the activity's lifecycle scope. As a result, execute returns without waiting for initialization
 * to finish.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import app.cache3.CacheConfig
import com.mileno.book.common.home.ActivityWelcome
import kotlinx.coroutines.launch

class WelcomeStartCoroutine(
    private val activity: ActivityWelcome
) {
    suspend fun execute() {
        CacheConfig.setShowAgreementProtocol()
        activity.lifecycleScope.launch {
            WelcomeInitCoroutine(activity).execute()
        }
    }
}
