package app.preview

import com.bumptech.glide.request.RequestOptions
import com.mileno.book.R

object LoadPlaceholderConfigurer : (RequestOptions) -> Unit {
    override fun invoke(load: RequestOptions) {
        // The same drawable is passed to both placeholder and error.
        load.placeholder(R.drawable.ic_comment_big_video)
        load.error(R.drawable.ic_comment_big_video)
    }
}
