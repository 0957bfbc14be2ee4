/*
 * loadFile's default: sets nothing, so loadImage supplies its fallback drawables.
 */
package app.ui.util

import com.bumptech.glide.request.RequestOptions

val EmptyFileOptions: (RequestOptions.() -> Unit) = {}
