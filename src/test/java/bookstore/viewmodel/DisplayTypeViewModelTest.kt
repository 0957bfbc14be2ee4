/*
 * Checks that a new DisplayTypeViewModel starts from the stored shelf display settings. A first
 * model shows the default with read time on. Settings saved through saveDisplayType are then read
 * back by the next model built.
 */
package bookstore.viewmodel

import app.bookstore.data.BookStoreDisplayType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bookshelf tab starts with the display type the shelf settings saved, or the default one. */
@RunWith(RobolectricTestRunner::class)
class DisplayTypeViewModelTest {

    @Test
    fun startsWithTheSavedDisplayType() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(DisplayTypeViewModel(app).displayType.value!!.isShowReadTime())
        // Saving changes what later models start with. The one created earlier is not checked
        // again.
        BookStoreDisplayType().apply { setShowReadTime(false); setTypeTwo() }.saveDisplayType()
        val saved = DisplayTypeViewModel(app).displayType.value!!
        assertFalse(saved.isShowReadTime())
        assertTrue(saved.isTypeTwo())
    }
}
