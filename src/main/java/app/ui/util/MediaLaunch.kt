package app.ui.util

import android.content.Intent
import android.net.Uri
import android.view.View
import app.imagepicker.ImagePickerLauncher

/**
 * Shows the image full screen over this view (the feedback rows' image tap): url, or thumbUrl, the picture
 * the row shows, when there is no url.
 */
fun View.launchImage(thumbUrl: String?, url: String?) {
    val image = if (url.isNullOrEmpty()) thumbUrl else url
    ImagePickerLauncher(null).apply {
        if (!image.isNullOrEmpty()) imageUrls.add(image)
        anchorView = this@launchImage
    }.showPreview(context)
}

/** Plays the video at url in the player the system offers (the feedback rows' video tap). */
fun View.launchVideo(url: String?) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.setDataAndType(Uri.parse(url), "video/*")
    context.startActivity(intent)
}
