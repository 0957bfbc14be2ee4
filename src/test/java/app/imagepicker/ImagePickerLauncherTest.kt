/*
 * Drives the image picker launcher end to end. The launcher starts the multi picker with one
 * preselected path; the test builds that picker activity from the started intent and taps its
 * confirm button, and the callback receives the path. The same file is then compressed, and only
 * the decoded size of the result is checked. Native graphics mode makes Bitmap encoding and
 * decoding work on real pixels.
 */
package app.imagepicker

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.BackendSession
import com.ypx.imagepicker.activity.multi.MultiImagePickerActivity
import compress.ImageCompressor
import media.MediaItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app's launcher opens the picker with the given image ticked, gets it back, and it is compressed for upload. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePickerLauncherTest {
    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun aPickedImageComesBackAndIsCompressedForUpload() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = File(activity.cacheDir, "photo.png")
        // A 3000 by 2000 PNG, larger than the size asserted after compression.
        photo.outputStream().use { Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = mutableListOf<MediaItem>()
        ImagePickerLauncher(activity).apply {
            singleChoice = false
            maxCount = 1
            setSelectedPaths(listOf(photo.path))
        }.pickImages { picked += it }

        // The confirm button is found by position: the second child of the first view under the
        // content root. picked is already filled when the click returns, with no looper idle in
        // between.
        val picker = Robolectric.buildActivity(MultiImagePickerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        ((picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as Button).performClick()
        assertEquals(listOf(photo.path), picked.map { it.path })

        val upload = ImageCompressor.Builder(activity).setSourceFile(photo.path).compressToFile(photo.path)
        // inJustDecodeBounds reads only the width and height into size, without decoding the
        // pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        upload.inputStream().buffered().use { BitmapFactory.decodeStream(it, null, size) }
        // 1280 by 853 keeps the source's 3:2 ratio: 2000 × 1280 / 3000 = 853.3, and the fraction
        // is dropped.
        assertEquals(1280 to 853, size.outWidth to size.outHeight)
    }
}
