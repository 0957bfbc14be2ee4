/*
 * An options lambda that sets nothing on the given RequestOptions.
 */
package app.ui.util

import com.bumptech.glide.request.RequestOptions

val EmptyUrlOptions: (RequestOptions.() -> Unit) = {}
