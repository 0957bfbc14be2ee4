/*
 * A do-nothing RequestOptions callback that loadResource uses by default, leaving loadInternal's
 * fallbacks in effect.
 */
package app.imageext

import com.bumptech.glide.request.RequestOptions

object EmptyUrlOptions : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {

    }
}
