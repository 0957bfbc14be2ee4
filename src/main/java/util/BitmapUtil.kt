package util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Snapshots of laid-out views (the share card, the invite poster) for saving as pictures. */
object BitmapUtil {
    /** Draws the view as it is laid out; a view not yet measured gives a 1x1 picture. */
    @JvmStatic
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun fromView(view: View): Bitmap = captureView(view)
}
