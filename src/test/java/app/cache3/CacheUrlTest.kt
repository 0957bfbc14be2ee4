/*
 * Checks that CacheUrl.checkConfig, run after the application context is set, succeeds and stores
 * the current API's site under both the base-URL and IM-URL keys, and keeps the site config with
 * its user limit of 500.
 */
package app.cache3

import app.api.ApiSwitch
import core.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start's config check: CacheUrl probes the API sites that the host's site config lists (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class CacheUrlTest {
    @Before
    fun setUp() {
        // checkConfig is given the Robolectric application before it runs, because
        // AppContext.application is shared static state.
        AppContext.application = RuntimeEnvironment.getApplication()
    }

    @Test
    fun checkConfigKeepsTheReachableSiteAndTheSiteConfig() = runBlocking {
        assertTrue(CacheUrl.checkConfig())
        val site = ApiSwitch.getCurrentApi().baseUrl
        assertEquals(site, CacheStores.baseUrl.getString("KEY_CURRENT_BASE_URL"))
        // When the in-memory value is blank, getBaseUrl must answer with the stored site.
        CacheUrl.baseUrl = ""
        assertEquals(site, CacheUrl.getBaseUrl())
        assertEquals(site, CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL"))
        assertEquals(500, CacheConfig.getAppSite()!!.limits.userLimit)
    }
}
