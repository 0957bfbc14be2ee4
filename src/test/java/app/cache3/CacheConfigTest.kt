package app.cache3

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The welcome's first-run flags: the agreement, then the guide, each once; a later launch goes straight home. */
@RunWith(RobolectricTestRunner::class)
class CacheConfigTest {

    @Test
    fun agreementThenGuideShowOnceEach() = runBlocking {
        assertTrue(CacheConfig.needShowAgreementProtocol())
        assertTrue(CacheConfig.needShowGuide())
        CacheConfig.setShowAgreementProtocol()
        assertFalse(CacheConfig.needShowAgreementProtocol())
        assertTrue(CacheConfig.needShowGuide())
        CacheConfig.hadShowGuide()
        assertFalse(CacheConfig.needShowAgreementProtocol())
        assertFalse(CacheConfig.needShowGuide())
    }
}
