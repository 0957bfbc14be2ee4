/*
 * A do-nothing RequestOptions callback; it sets no placeholder, error image or transform.
 */
package app.imageext

import com.bumptech.glide.request.RequestOptions

object EmptyCircleOptions : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {

    }
}
