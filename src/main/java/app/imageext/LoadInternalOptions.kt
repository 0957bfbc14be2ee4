package app.imageext

import com.mileno.book.R

/**
 * Same body as LoadInternalOptionsAlt: the loading drawable goes to k and f.
 */
object LoadInternalOptions : (d1.g_2) -> Unit {
    override fun invoke(options: d1.g_2) {
        options.k(R.drawable.ic_cover_loading)
        options.f(R.drawable.ic_cover_loading)
    }
}
