package app.api

import base.SiteConfigLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start's site check, through the app's own ApiSwitch, against the backend replacement (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class ApiSwitchTest {
    @Test
    fun siteConfigListsAnApiSiteThatAnswers() = runBlocking {
        val config = SiteConfigLoader.load(ApiSwitch.getCurrentApi().getUrl())
        assertTrue(config.hasData())
        val site = config.data!!.apiSiteList.first().value
        assertEquals(ApiSwitch.getCurrentApi().baseUrl, site)
        assertTrue(SiteConfigLoader.load(site).isSuccess())
        assertEquals("500", config.data!!.limits.userLimitForWebBookStore)
    }
}
