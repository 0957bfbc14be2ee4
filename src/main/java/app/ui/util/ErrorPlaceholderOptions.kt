package app.ui.util

/**
 * Default for loadUrlWithPlaceholder; one drawable id is passed to both l and f.
 */
val ErrorPlaceholderOptions: (x0.i_2.() -> Unit) = {
    l(2131230880)
    f(2131230880)
}
