package app.imageext

import com.mileno.book.R

/**
 * Passes the cover error drawable to both k and f.
 */
object ErrorOptions : (d1.g_2) -> Unit {
    override fun invoke(options: d1.g_2) {
        options.k(R.drawable.ic_cover_error)
        options.f(R.drawable.ic_cover_error)
    }
}
