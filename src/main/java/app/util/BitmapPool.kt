package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import java.lang.ref.WeakReference

object BitmapPool {

    /**
     * Weak values let unused bitmaps be collected; obtainBitmap never removes keys, so entries
     * accumulate.
     */
    val bitmapCache = LinkedHashMap<String, WeakReference<Bitmap?>>()

    /**
     * Obtain a cached bitmap of the given specifications, creating it when missing or recycled
     */
    @Throws(OutOfMemoryError::class)
    fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config, interval:Int): Bitmap {
        // Non-positive sizes get a fresh, uncached 1x1 bitmap, since createBitmap rejects zero
        // dimensions.
        if (width <= 0 || height <= 0) return Bitmap.createBitmap(1, 1, config)
        // interval only separates slots, e.g. "100x200-ARGB_8888-1" and "100x200-ARGB_8888-2" are
        // distinct bitmaps.
        val key = "${width}x$height-${config}-${interval}"
        var reused = bitmapCache[key]?.get()
        // Callers sharing a key receive the same bitmap instance.
        if (reused == null || reused.isRecycled) {
            reused = Bitmap.createBitmap(width, height, config)
            bitmapCache[key] = WeakReference(reused)
        }
        return reused
    }

    /**
     * Draw [from] onto [into] when both are alive and of the same size
     */
    fun copyBitmap(from: Bitmap, into: Bitmap) {
        if (!from.isRecycled && !into.isRecycled &&
            from.width == into.width &&
            from.height == into.height
        ) {
            val canvas = Canvas(into)
            canvas.drawBitmap(from, 0f, 0f, null)
        }
    }
}
