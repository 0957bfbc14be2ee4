/*
 * Flips each of the listen page's four reader switches through its shared listener instance and
 * reads the results back through ReaderSettings. The loop runs true and then false, so each
 * setting is seen to follow both values rather than keep a default.
 */
package app.listener2

import app.reader.ReaderSettings
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The listen page's reader switches store their states where ReaderSettings reads them. */
@RunWith(RobolectricTestRunner::class)
class ReaderToggleListenersTest {
    @Test
    fun switchesStoreWhatTheReaderReads() {
        // Set before any listener runs. Each switch is called with a null button.
        AppContext.application = RuntimeEnvironment.getApplication()
        for (on in listOf(true, false)) {
            FullScreenToggleListener.INSTANCE.onCheckedChanged(null, on)
            HideNavigationToggleListener.INSTANCE.onCheckedChanged(null, on)
            VolumeTurnPageToggleListener.INSTANCE.onCheckedChanged(null, on)
            ReadOptionToggleListener.INSTANCE.onCheckedChanged(null, on)
            val settings = ReaderSettings
            assertEquals(listOf(on, on, on, on), listOf(settings.isFullScreen, settings.isHideNavigation,
                settings.isReadVolumeTurnPage, settings.isListenBookFlowTip))
        }
    }
}
