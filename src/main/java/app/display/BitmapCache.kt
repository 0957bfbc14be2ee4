/*
 * Hands out bitmaps reused by size, config and signature through a map of weak references, and
 * copies one bitmap onto another of equal size. A bitmap is allocated only when its cached entry
 * is missing, collected or recycled.
 */
package app.display

import android.graphics.Bitmap
import android.graphics.Canvas
import java.lang.ref.WeakReference

object BitmapCache {

    // key -> WeakReference 避免内存泄漏
    @JvmField
    val cache = mutableMapOf<String, WeakReference<Bitmap>>()

    @Throws(OutOfMemoryError::class)
    fun getOrCreateBitmap(width: Int, height: Int, config: Bitmap.Config, signature : Int): Bitmap {
        // Zero or negative sizes get a fresh 1x1 bitmap that is never cached.
        if(width <= 0 || height <= 0){
            return Bitmap.createBitmap(1, 1, config)
        }
        // Example key: 100x50-ARGB_8888-7, so any differing part gives a separate entry.
        val key = "${width}x${height}-$config-${signature}"
        val ref = cache[key]
        var bitmap = ref?.get()

        if (bitmap == null || bitmap.isRecycled) {
            bitmap = Bitmap.createBitmap(width, height, config)
            cache[key] = WeakReference(bitmap)
        }
        return bitmap!!
    }


    fun drawInto(from: Bitmap, into: Bitmap) {
        // Mismatched sizes or a recycled bitmap make this do nothing.
        if (!from.isRecycled && !into.isRecycled &&
            from.width == into.width && from.height == into.height) {
            Canvas(into).apply {
                drawBitmap(from, 0f, 0f, null)
            }
        }
    }


}
