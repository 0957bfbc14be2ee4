package app.imageext

import com.mileno.book.R

/**
 * Passes the same placeholder mipmap to both k and f.
 */
object PlaceholderOptions : (d1.g_2) -> Unit {
    override fun invoke(options: d1.g_2) {
        options.k(R.mipmap.ic_image_placeholder)
        options.f(R.mipmap.ic_image_placeholder)
    }
}
