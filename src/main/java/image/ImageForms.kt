package image

import android.widget.ImageView
import app.imageext.loadInternal

/** Loads [url] cropped to a circle (the suggestion rows' avatars), with the app's placeholder. */
fun ImageView.loadCircle(url: String?) = loadInternal(this, url, 0) { it.circleCrop() }
