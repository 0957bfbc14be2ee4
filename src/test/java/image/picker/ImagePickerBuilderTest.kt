/*
 * Drives ImagePickerBuilder under Robolectric with a PickerHost that collects toast texts and a
 * PickerCallback that records picked paths and error codes, so each test asserts on those lists.
 * One test follows the started intent into MultiImagePickerActivity and presses its button; the
 * other checks that no activity is started at all.
 */
package image.picker

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import app.BackendSession
import com.mileno.book.R
import com.ypx.imagepicker.activity.multi.MultiImagePickerActivity
import listener.PickerCallback
import media.ImageItem
import media.MimeTypes
import media.PickerError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import presenter.PickerHost

/** The builder's launch of the multi picker, as the gallery picker calls it, and its refusal with no media type. */
@RunWith(RobolectricTestRunner::class)
class ImagePickerBuilderTest {
    private val toasts = mutableListOf<String>()
    /**
     * Every message the builder shows through the host lands here, so the refusal test can compare
     * it with the string resource.
     */
    private val host = PickerHost { _, message -> toasts += message }
    private val picked = mutableListOf<List<String>>()
    private val errors = mutableListOf<Int>()
    private val callback = object : PickerCallback {
        override fun onPicked(items: ArrayList<ImageItem>) {
            // Each onPicked call adds one list of paths, so a single OK press should leave exactly
            // one inner list.
            picked += items.map { it.path }
        }

        override fun onError(code: Int) {
            errors += code
        }
    }

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun thePickerOpensWithTheGivenImagesTickedAndOkHandsThemBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // One preselected path with a limit of 3; the builder is expected to start the picker
        // through the activity and not return a result directly.
        ImagePickerBuilder(host).setMaxCount(3).setImageList(arrayListOf("/sdcard/a.jpg")).launchPicker(activity, callback)

        val intent = shadowOf(activity).nextStartedActivity
        val picker = Robolectric.buildActivity(MultiImagePickerActivity::class.java, intent).setup().get()
        // The picker's root layout is the first child of the content frame, and its second child
        // is taken as the button that confirms the choice.
        val layout = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (layout.getChildAt(1) as Button).performClick()
        assertEquals(listOf(listOf("/sdcard/a.jpg")), picked)
    }

    @Test
    fun withEveryTypeExcludedNothingOpensAndTheCallbackGetsMimeTypesEmpty() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Excluding every image type leaves nothing to pick, which the builder must catch before
        // any intent is started.
        ImagePickerBuilder(host).excludeMimeTypes(MimeTypes.imageTypes()).launchPicker(activity, callback)

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(PickerError.MIMETYPES_EMPTY.code), errors)
        assertEquals(listOf(activity.getString(R.string.picker_no_mime_types)), toasts)
    }
}
