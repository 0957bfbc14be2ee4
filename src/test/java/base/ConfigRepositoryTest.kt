package base

import app.api.ApiSwitch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The agreement's text: the named config that the welcome screen asks the backend (stubs/server) for. */
@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {

    @Test
    fun privacyPolicyComesByName() = runBlocking {
        val result = ConfigRepository.getConfigs(ApiSwitch.onlineApi.baseUrl, listOf("PRIVACY_POLICY"))
        assertEquals(200, result.code)
        val config = result.data!!.appConfig.single()
        assertEquals("PRIVACY_POLICY", config.name)
        assertTrue(config.content.isNotEmpty())
    }
}
