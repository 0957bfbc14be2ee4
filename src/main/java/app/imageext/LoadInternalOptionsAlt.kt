package app.imageext

import com.bumptech.glide.request.RequestOptions
import com.mileno.book.R

/**
 * Same body as LoadInternalOptions: the loading drawable goes to placeholder and error.
 */
object LoadInternalOptionsAlt : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {
        options.placeholder(R.drawable.ic_cover_loading)
        options.error(R.drawable.ic_cover_loading)
    }
}
