package app.ui.util

/**
 * Empty options block; leaves the request exactly as loadImage builds it.
 */
val EmptyUrlOptions: (x0.i_2.() -> Unit) = {}
