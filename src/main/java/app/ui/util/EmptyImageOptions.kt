package app.ui.util

/**
 * 空选项：不做任何额外设置
 */
val EmptyImageOptions: (x0.i_2.() -> Unit) = {}
