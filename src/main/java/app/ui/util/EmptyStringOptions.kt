package app.ui.util

/**
 * Default for loadResource; adds nothing to the request loadImage builds.
 */
val EmptyStringOptions: (x0.i_2.() -> Unit) = {}
