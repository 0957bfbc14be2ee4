package app.imageext

import com.bumptech.glide.request.RequestOptions
import com.mileno.book.R

/**
 * Passes the same placeholder mipmap to both placeholder and error.
 */
object PlaceholderOptions : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {
        options.placeholder(R.mipmap.ic_image_placeholder)
        options.error(R.mipmap.ic_image_placeholder)
    }
}
