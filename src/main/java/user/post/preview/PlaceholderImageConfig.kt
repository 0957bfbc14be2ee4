/*
 * Configures Glide request options so images show the default book drawable while loading and when
 * loading fails.
 */
package user.post.preview

import com.mileno.book.R
import com.bumptech.glide.request.RequestOptions

/**
 * 图片占位
 */
internal object PlaceholderImageConfig:(RequestOptions) -> Unit{

    override fun invoke(that: RequestOptions) {
        that.placeholder(R.drawable.icon_book_default)
        that.error(R.drawable.icon_book_default)
    }
}
