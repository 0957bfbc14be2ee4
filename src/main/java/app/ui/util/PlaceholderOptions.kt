package app.ui.util

/**
 * Default for loadUrlWithOptions; the same drawable id goes to both l and f.
 */
val PlaceholderOptions: (x0.i_2.() -> Unit) = {
    l(2131231158)
    f(2131231158)
}
