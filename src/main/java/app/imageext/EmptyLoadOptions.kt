/*
 * A do-nothing RequestOptions callback, loadUrl's default, leaving placeholder and error to
 * loadInternal's fallback.
 */
package app.imageext

import com.bumptech.glide.request.RequestOptions

object EmptyLoadOptions : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {

    }
}
