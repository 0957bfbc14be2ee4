package app.net

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/**
 * Saves a picture (a share card, a poster, a QR code) into the device's image album and tells the
 * caller whether it was stored.
 */
object ImageSaver {
    @JvmStatic
    fun saveImage(context: Context, bitmap: Bitmap, callback: ((Boolean) -> Unit)?) {
        val saved = runCatching {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }.getOrDefault(false)
        callback?.invoke(saved)
    }
}
