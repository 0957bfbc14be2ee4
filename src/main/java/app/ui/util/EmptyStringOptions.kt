/*
 * loadResource's default: adds nothing, leaving placeholder and error to loadImage.
 */
package app.ui.util

import com.bumptech.glide.request.RequestOptions

val EmptyStringOptions: (RequestOptions.() -> Unit) = {}
