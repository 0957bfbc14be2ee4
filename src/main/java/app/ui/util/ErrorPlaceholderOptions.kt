package app.ui.util

import com.bumptech.glide.request.RequestOptions

/**
 * Default for loadUrlWithPlaceholder; one drawable id is passed to both placeholder and error.
 */
val ErrorPlaceholderOptions: (RequestOptions.() -> Unit) = {
    placeholder(2131230880)
    error(2131230880)
}
