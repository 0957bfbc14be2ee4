package app.ui.util

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions

/** loadUrlWithOptions in the form the topic page calls: the block sets the options (placeholder, error, transform ...). */
fun ImageView.load(url: String?, block: RequestOptions.() -> Unit) = loadUrlWithOptions(url, block)
