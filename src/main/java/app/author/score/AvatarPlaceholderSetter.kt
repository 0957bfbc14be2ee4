/*
 * Configures image request options so both the placeholder and the error image are the default
 * book cover drawable.
 */
package app.author.score

import com.mileno.book.R
import request.ImageRequestOptions

object AvatarPlaceholderSetter : (ImageRequestOptions) -> Unit {
    override fun invoke(options: ImageRequestOptions) {
        options.placeholder(R.drawable.ic_writer_book_cover_default)
        options.error(R.drawable.ic_writer_book_cover_default)
    }
}
