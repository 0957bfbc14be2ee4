/*
 * Measures the cache total with CacheSizeSumCoroutine, then adds 100 bytes to the internal cache
 * and 50 bytes under the external cache's xb_voice_temp folder. The total must grow by exactly
 * 150, so each file is counted once. Running ClearCacheCoroutine with SystemCacheSource must then
 * delete the internal file while the voice file remains.
 */
package app.diskcache

import core.AppContext
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings' cache size and clearing: the system cache leaves the voice folder to its own source. */
@RunWith(RobolectricTestRunner::class)
class CacheSizeSumCoroutineTest {
    @Test
    fun voiceFolderCountsOnceAndOutlivesClearingTheSystemCache() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        AppContext.application = context
        val before = CacheSizeSumCoroutine(context)()
        val page = File(context.cacheDir, "page.tmp").apply { writeBytes(ByteArray(100)) }
        val voice = File(context.externalCacheDir, "xb_voice_temp").apply { mkdirs() }.resolve("a.pcm")
        voice.writeBytes(ByteArray(50))
        assertEquals(before + 150, CacheSizeSumCoroutine(context)())
        ClearCacheCoroutine(SystemCacheSource(), context)()
        assertFalse(page.exists())
        assertTrue(voice.exists())
    }
}
