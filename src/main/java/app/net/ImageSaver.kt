package app.net

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

/**
 * Saves a picture (a share card, a poster, a QR code) into the device's image album and tells the
 * caller whether it was stored.
 */
object ImageSaver {
    @JvmStatic
    fun saveImage(context: Context, bitmap: Bitmap, callback: ((Boolean) -> Unit)?) {
        callback?.invoke(store(context, bitmap, Bitmap.CompressFormat.JPEG) != null)
    }

    /** Stores the picture in the album in the given format; its address there, or null when it could not be stored. */
    @JvmStatic
    fun store(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat): Uri? = runCatching {
        val png = format == Bitmap.CompressFormat.PNG
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}." + if (png) "png" else "jpg")
            put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        val saved = runCatching { resolver.openOutputStream(uri)!!.use { out -> bitmap.compress(format, 100, out) } }.getOrDefault(false)
        if (!saved) resolver.delete(uri, null, null)
        uri.takeIf { saved }
    }.getOrNull()
}
