package app.ui.util

import com.bumptech.glide.request.RequestOptions

/**
 * Default for loadUrlWithOptions; the same drawable id goes to both placeholder and error.
 */
val PlaceholderOptions: (RequestOptions.() -> Unit) = {
    placeholder(2131231158)
    error(2131231158)
}
