package app.imageext

import com.bumptech.glide.request.RequestOptions
import com.mileno.book.R

/**
 * Passes the cover error drawable to both placeholder and error.
 */
object ErrorOptions : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {
        options.placeholder(R.drawable.ic_cover_error)
        options.error(R.drawable.ic_cover_error)
    }
}
