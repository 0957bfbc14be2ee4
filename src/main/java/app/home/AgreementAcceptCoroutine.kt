/*
 * Marks the agreement as shown in CacheConfig, then launches initWelcome in the welcome screen's
 * lifecycle scope.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import app.cache3.CacheConfig
import com.mileno.book.common.home.ActivityWelcome
import kotlinx.coroutines.launch

suspend fun acceptAgreement(welcome: ActivityWelcome) {
    CacheConfig.setShowAgreementProtocol()
    welcome.lifecycleScope.launch { welcome.initWelcome() }
}
