package toolkit

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.net.ImageSaver
import core.AppContext
import util.BitmapUtil

/** Pictures of laid-out views (the invite card, the poster) and their saving into the album. */
object ViewBitmaps {
    @JvmStatic
    fun toBitmap(view: View): Bitmap = BitmapUtil.captureView(view)

    @JvmStatic
    fun capture(view: View): Bitmap = toBitmap(view)

    /** Stores the picture in the album; its address there, or null when it could not be stored. */
    @JvmStatic
    fun compress(bitmap: Bitmap, format: Bitmap.CompressFormat): Uri? = ImageSaver.store(AppContext.context, bitmap, format)
}
