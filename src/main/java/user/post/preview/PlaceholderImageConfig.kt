package user.post.preview

import com.mileno.book.R
import request.g_2

/**
 * 图片占位
 */
internal object PlaceholderImageConfig:(g_2) -> Unit{

    override fun invoke(that: g_2) {
        // Both calls get the same default book drawable.
        that.k(R.drawable.icon_book_default)
        that.f(R.drawable.icon_book_default)
    }
}
