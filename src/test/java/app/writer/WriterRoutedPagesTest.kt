package app.writer

import android.content.pm.ApplicationInfo
import app.router.RouterInitializer
import app.router2.RouteNavigator
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder

/**
 * The writer pages opened by their routes: the college article (its item's route), the chapter editor's volume
 * picker and the shortcut-phrase page. All are load pages, whose creation runs the app's native check, which refuses
 * them here.
 */
@RunWith(RobolectricTestRunner::class)
class WriterRoutedPagesTest {
    private fun open(route: String, name: String, value: String) {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", route).withString(name, value).navigate()
        val intent = shadowOf(app).nextStartedActivity
        assertThrows(LinkageError::class.java) { Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent).setup() }
    }

    @Test
    fun theCollegeArticleIsRefusedByTheNativeCheck() = open("/app/fragment_writer_college_detail", "id", "1")

    @Test
    fun theVolumePickerIsRefusedByTheNativeCheck() = open("/app/fragment_writer_book_volume", "book_id", "1")

    @Test
    fun theShortcutPhrasePageIsRefusedByTheNativeCheck() = open("/app/fragment_writer_shortcut_word", "book_id", "1")
}
