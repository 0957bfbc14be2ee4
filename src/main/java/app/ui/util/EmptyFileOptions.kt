package app.ui.util

/**
 * Default for loadFile; adds nothing, so loadImage's own settings decide everything.
 */
val EmptyFileOptions: (x0.i_2.() -> Unit) = {}
